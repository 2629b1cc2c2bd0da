// Stands in for kotlinx.coroutines' completion-state-to-result step kept under this name; hands on to Kotlin's Result failure.
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

public class ComposeLayout {
    /** A coroutine's final state as a Kotlin result: its value, or a failure holding its exception. */
    public static Object wrap(Object state) {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }
}
