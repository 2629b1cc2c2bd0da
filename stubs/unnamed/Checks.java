// Stands in for Kotlin's Result checks (kotlin.ResultKt); hands on to kotlin-stdlib.
package unnamed;

import kotlin.ResultKt;

public class Checks {
    /** Throws the exception held by a failed Kotlin result; does nothing for a success. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
