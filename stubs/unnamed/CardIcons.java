// Stands in for kotlinx.coroutines' resumeCancellableWith kept under this name; hands on to kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class CardIcons {
    /** Resumes the continuation with a Kotlin result, through its dispatcher. */
    public static void dispatchResume(Object continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith((Continuation) continuation, result);
    }
}
