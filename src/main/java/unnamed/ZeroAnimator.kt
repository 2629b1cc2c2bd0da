/*
 * Animates offsetValue toward zero one frame at a time. Each frame runs k6 through the coroutine
 * context and then calls afterFrame. If any offset remains afterwards, one final TaskFunction
 * frame runs. The finally block resets the start time, value and flag, even on cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(scope: kd2) {
    private val context: qv2 = scope.a(hs0.L)
    private var startTime: Long = Long.MIN_VALUE
    private var value: hc = ZERO
    private var isAnimating: Boolean = false
    @JvmField var offsetValue: Float = 0f

    suspend fun animateToZero(consumer: ma, afterFrame: bg) {
        if (isAnimating) {
            // An overlapping call is only reported through wp0.c, and execution continues.
            wp0.c("animateToZero called while previous animation is running")
        }
        // The scale defaults to 1 when the context has no such element.
        val durationScale = (coroutineContext[xi0.c0] as d81?)?.s() ?: 1f
        isAnimating = true
        try {
            while (true) {
                // Offsets below 0.01 in magnitude count as settled. For example, 0.005 skips the
                // loop but still gets the tail frame below, because it is not zero.
                if (abs(offsetValue) < 0.01f) break
                val current = k6(this, durationScale, consumer)
                m11.i(coroutineContext).a(current)
                afterFrame.a()
                // With animations disabled a single frame is enough.
                if (durationScale == 0f) break
            }
            if (abs(offsetValue) != 0f) {
                val tail = TaskFunction(this, consumer, 18)
                m11.i(coroutineContext).a(tail)
                afterFrame.a()
            }
        } finally {
            startTime = Long.MIN_VALUE
            value = ZERO
            isAnimating = false
        }
    }

    companion object {
        private val ZERO: hc = hc(0.0f)
    }
}
