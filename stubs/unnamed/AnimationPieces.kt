// Stands in for Compose animation and runtime pieces the animation mapper, the value actions and the popup position provider use.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

enum class Orientation { Vertical, Horizontal }

class TrackInfo(val statusText: String?, val mode: Orientation?)

class WaitState {
    @JvmField var completed = false
}

class MutableValueState(var value: Any?)

class MutableLongValue(private var value: Long) {
    fun getLong() = value

    fun setLong(value: Long) {
        this.value = value
    }
}

class TransitionRun {
    @JvmField val runningState = MutableValueState(false)
}

/** A seekable transition's clock: start time, play time, and the frames it advanced. */
class Tracker {
    var isSeeking = false
    var playTime = 0L
    @JvmField val startTime = MutableLongValue(Long.MIN_VALUE)
    @JvmField val transitionState = TransitionRun()
    @JvmField var frames = 0
    /** The velocity tracker fed by a transformable's zoom (DispatchLambda case 2). */
    @JvmField val a = VelocityTracker()

    fun advanceFrame(playTime: Long, unscaled: Boolean) {
        this.playTime = playTime
        frames++
    }
}

class StateCell(@JvmField val state: MutableValueState)

/** A value computed per key, published to a state and a flow. */
abstract class ValueStore {
    @JvmField val holder = StateCell(MutableValueState(null))
    @JvmField val flow = MutableStateFlow<Any?>(null)

    abstract fun prepare()

    abstract fun compute(key: Any?): Any?
}

interface SettingsStore {
    fun setEnabled(enabled: Boolean)
}

class IntPoint(@JvmField val x: Int, @JvmField val y: Int)

fun interface OffsetDelegate {
    fun apply(size: Long, space: Long, direction: LayoutDirection): Long
}

fun interface PositionSource {
    fun now(): Long
}

/** Offsets packed in a Long, x high and y low: floats (Offset) or ints (IntOffset). */
object PackedConversions {
    @JvmStatic
    fun toPacked(offset: Long): Long =
        PackedMath.pack(Math.round(PackedOffset.x(offset)), Math.round(PackedOffset.y(offset)))
}

object PackedMath {
    @JvmStatic
    fun pack(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    @JvmStatic
    fun add(a: Long, b: Long) = pack((a shr 32).toInt() + (b shr 32).toInt(), a.toInt() + b.toInt())
}
