/*
 * Runs a suspendable routine that moves the state from initialValue toward targetValue. When the
 * two values match and the state's c value already equals initialValue, it returns before touching
 * anything.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnimateValueRoutine(
    private val initialValue: Any?,
    private val targetValue: Any?,
    private val state: e32,
    private val animatable: cr2,
    private val targetFraction: Float,
    completion: Continuation<Any?>?,
) : BaseSuspendLambda(2, completion) {

    override suspend fun invoke(scope: CoroutineScope) {
        if (initialValue != targetValue) {
            state.t()
        } else {
            state.o = null
            if (state.c.value == initialValue) return
        }
        // Only a real change resets the animatable to initialValue and stores that value in
        // state.b before the target fraction is passed on.
        if (initialValue != targetValue) {
            animatable.q(initialValue)
            animatable.n(0L)
            state.b.value = initialValue
            animatable.j(targetFraction)
        }
        state.y(targetFraction)
        // When state.n.j() is true, a coroutine is launched in scope; otherwise m is reset to
        // Long.MIN_VALUE.
        if (state.n.j()) {
            qh1.y(scope, null, ry(state, null, 9), 3)
        } else {
            state.m = Long.MIN_VALUE
        }
        state.C(this)
        state.x()
    }
}
