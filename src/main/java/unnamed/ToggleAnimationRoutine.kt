/*
 * Runs one of two suspendable routines, chosen by constructor. Kind 0 passes a target of 1 or 0,
 * taken from enabled, to db.a once and then calls the end callback. Kind 1 reads a value from a
 * state, wraps it in one of two interaction types depending on enabled, hands it once to the
 * emitter, and then clears the state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * kind 0 comes from the first constructor and kind 1 from the second. The two kinds keep different
 * types in state and animator.
 */
class ToggleAnimationRoutine : BaseSuspendLambda {
    private var kind: Int
    private var animation: Any? = null
    private var state: Any? = null
    private var animator: Any? = null
    private val enabled: Boolean
    /**
     * Set before the first call, so that call is made at most once per instance.
     */
    private var started = false

    constructor(animation: db, enabled: Boolean, spec: kd2, onEnd: vf0, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.animation = animation
        this.enabled = enabled
        this.state = spec
        this.animator = onEnd
    }

    constructor(valueState: MutableState2<Any?>, enabled: Boolean, emitter: s91?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.state = valueState
        this.enabled = enabled
        this.animator = emitter
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            if (!started) {
                started = true
                // For example, enabled true gives a target of 1.0 and false gives 0.0.
                val value = if (enabled) 1.0f else 0.0f
                db.a(animation as db, value, state as kd2, this, 12)
            }
            (animator as vf0).a()
        } else {
            val valueState = state as MutableState2<Any?>
            if (!started) {
                // A null value ends kind 1 early and leaves the state uncleared.
                val value = valueState.value as yq1? ?: return
                val s = animator as s91?
                val interaction: qr0 = if (enabled) zq1(value) else xq1(value)
                // With no emitter nothing is sent and started stays false, but the state is still
                // cleared below.
                if (s != null) {
                    started = true
                    s.b(interaction, this)
                }
            }
            valueState.setValue(null)
        }
    }
}
