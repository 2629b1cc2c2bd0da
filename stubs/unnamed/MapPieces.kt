// Stands in for MapLibre's UiSettings, Style.Builder, camera updates and LatLngBounds.Builder under the names the map
// code gives them, and, compile-only, for the MapLibre gesture and animation pieces TwoFingerGestureHandler,
// MapDetachListener and AnimatorCallbackAdapter name, and the window insets TileCache reads.
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.CameraUpdate
import org.maplibre.android.maps.m

class MapUiSettings {
    @JvmField var rotateGesturesEnabled = true
    @JvmField var tiltGesturesEnabled = true
}

class MapStyleRequest(kind: Byte) {
    @JvmField var url: String? = null
}

/** CameraUpdateFactory.newLatLngZoom: target at zoom; the five values between (-1: left as they are) are unused. */
class PositionCameraUpdate(
    private val target: LatLng, v1: Double, v2: Double, v3: Double, v4: Double, v5: Double,
    private val zoom: Double, padding: DoubleArray?,
) : CameraUpdate {
    override fun moveCamera(camera: m) {
        camera.target = target
        camera.zoom = zoom
        camera.bounds = null
    }
}

/** CameraUpdateFactory.newLatLngBounds: the camera shows bounds, centred on it (the zoom is the renderer's). */
class BoundsCameraUpdate(private val bounds: LatLngBounds) : CameraUpdate {
    override fun moveCamera(camera: m) {
        camera.target = bounds.center
        camera.bounds = bounds
    }
}

class BoundsBuilder(kind: Byte) {
    @JvmField val points = ArrayList<LatLng>()

    /**
     * An empty list throws NoSuchElementException and one point gives a zero-size box, where
     * MapLibre's builder throws for fewer than two points.
     */
    fun build() = LatLngBounds(
        points.maxOf { it.latitude }, points.maxOf { it.longitude }, points.minOf { it.latitude }, points.minOf { it.longitude })
}

/** A camera change listener; ready when the change is done. */
fun interface CameraListener {
    fun onChanged(ready: Boolean)
}

/** An animated value's owner as an Android animator reports to it. */
abstract class AnimationTarget(@JvmField val callbacks: Callbacks, @JvmField val stateHolder: StateHolder) {
    abstract fun onEnd()

    fun interface Callbacks {
        fun onCancel()
    }

    fun interface StateHolder {
        fun setState(state: Int)
    }
}

/** The gesture settings of the map. */
class CameraSettings {
    @JvmField var zoomScale = 1.0
    @JvmField var zoomEnabled = true
    @JvmField var tiltEnabled = true
    @JvmField var rotateEnabled = true
    @JvmField var velocityAnimationEnabled = true
}

/** A one-finger (pitch) gesture detector as the zoom gesture locks and unlocks it. */
open class PitchHandler {
    @JvmField var locked = true
    @JvmField var active = false
    @JvmField var pending = false
}

class RotateHandler : PitchHandler() {
    @JvmField var velocity = 0f
}

class GestureState {
    var mode = 0
}

/** The map's camera as its gestures drive it: map the transform, zoomAnimator the fling under way. */
class CameraController(@JvmField val map: m, @JvmField val settings: CameraSettings, @JvmField val playbackState: PlaybackState) {
    @JvmField val gestureState = GestureState()
    @JvmField val focus = PointF()
    @JvmField val listeners = ArrayList<Any>()
    @JvmField var zoomAnimator: Animator? = null

    fun isMoving() = zoomAnimator?.isRunning == true

    fun createZoomAnimator(from: Double, by: Double, focus: PointF, duration: Long): Animator =
        ValueAnimator.ofFloat(from.toFloat(), (from + by).toFloat()).apply {
            setDuration(duration)
            addUpdateListener { map.i((it.animatedValue as Float).toDouble(), focus) }
        }

    fun startAnimator(animator: Animator) = animator.start()

    fun notifyIdle() = map.e.b()
}

/** The map's scale listener: the camera a pinch zooms and the thresholds it needs. */
class MapZoomHandler(@JvmField val camera: CameraController) {
    @JvmField var singleFinger = false
    @JvmField var screenHeight = 0f
    @JvmField var baseZoom = 0.0
    @JvmField var spanDelta = 0f
    @JvmField var minVelocity = 0f
    @JvmField var rotateThreshold = 0f
    @JvmField var minFlingVelocity = 0f
    @JvmField var minFlingRatio = 0f

    fun focusPoint(detector: GestureHandler): PointF = detector.center
}

/** A multi-finger gesture detector: the pointers down, their centre, this and the last event, and the velocity. */
abstract class GestureHandler(context: Context, @JvmField val state: PlaybackState) {
    @JvmField var tracking = false
    @JvmField var pendingCommit = false
    @JvmField val pointers = ArrayList<Int>()
    @JvmField var center = PointF()
    @JvmField var current: MotionEvent? = null
    @JvmField var previous: MotionEvent? = null
    @JvmField var target: Any? = null
    @JvmField var deltaX = 0f
    @JvmField var deltaY = 0f

    open fun onTouchEvent(event: MotionEvent): Boolean {
        val last = current
        previous = last
        current = MotionEvent.obtain(event)
        pointers.clear()
        var x = 0f
        var y = 0f
        for (i in 0 until event.pointerCount) {
            pointers.add(event.getPointerId(i))
            x += event.getX(i)
            y += event.getY(i)
        }
        center = PointF(x / event.pointerCount, y / event.pointerCount)
        if (last != null && event.eventTime > last.eventTime) {
            deltaX = (event.x - last.x) * 1000f / (event.eventTime - last.eventTime)
            deltaY = (event.y - last.y) * 1000f / (event.eventTime - last.eventTime)
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            if (tracking) endGesture()
            resetState()
            return false
        }
        return (tracking || canBegin()) && updateGesture()
    }

    abstract fun updateGesture(): Boolean

    abstract fun getGestureType(): Int

    open fun canBegin() = pointers.size > 1

    abstract fun resetState()

    open fun endGesture() {
        tracking = false
        pendingCommit = false
    }

    abstract fun getSupportedTypes(): HashSet<Int>

    fun isActive(type: Int) = type in getSupportedTypes()

    /** The gesture has begun. */
    fun notifyChanged() {
        tracking = true
    }
}

/** A double tap held down starts the zoom gesture's tilt mode, anchored where the finger is. */
class GestureCallbacks(private val handler: TwoFingerGestureHandler) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            handler.tiltMode = true
            handler.anchor = PointF(e.x, e.y)
        }
        return true
    }
}

/** WindowInsetsCompat as TileCache reads it: a holds the bounding rects of each inset type (none here). */
class TileSource(other: TileSource?) {
    @JvmField val a: Rects = other?.a ?: Rects()

    class Rects {
        @JvmField val bounding = HashMap<Int, List<Rect>>()
        @JvmField val alternate = HashMap<Int, List<Rect>>()

        fun rectsFor(type: Int): List<Rect> = bounding[type] ?: emptyList()

        fun altRectsFor(type: Int): List<Rect> = alternate[type] ?: emptyList()
    }
}

interface TileTarget
