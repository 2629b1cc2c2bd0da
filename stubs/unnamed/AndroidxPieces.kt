// Stands in for androidx.activity's BackEventCompat data and androidx.savedstate's missing-key error, and for BackEvent's API 36 frame time.
package unnamed

import android.window.BackEvent

class BackEventData(
    @JvmField val swipeEdge: Int,
    @JvmField val progress: Float,
    @JvmField val touchX: Float,
    @JvmField val touchY: Float,
    @JvmField val frameTimeMillis: Long,
)

/** BackEvent.getFrameTimeMillis (API 36), which the compile SDK here lacks. */
val BackEvent.frameTimeMillis: Long
    get() = BackEvent::class.java.getMethod("getFrameTimeMillis").invoke(this) as Long

object BundleHelper {
    fun keyNotFound(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'")
}
