// Stands in for Kotlin's Result checks (kotlin.ResultKt), handing on to kotlin-stdlib, and Compose UI's drawOutline.
package unnamed;

import kotlin.ResultKt;

public class Checks {
    /** Throws the exception held by a failed Kotlin result; does nothing for a success. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void drawOutline(DrawingScope scope, ShapeOutline outline, Object brush) {
        scope.draw(outline, brush);
    }
}
