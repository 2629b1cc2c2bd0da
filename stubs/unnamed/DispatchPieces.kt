// Stands in, compile-level with plain behaviour, for the library pieces DispatchLambda's library cases name:
// Compose animation and transition state (cases 1, 2, 5, 7, 8), kotlinx flow wiring (0, 6), navigation (9), and
// a resource release (11).
package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// ---- case 0: sharing a flow ----

class Sink
class Depot {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
}

class Link(@JvmField val store: StoreHolder, @JvmField val handle: Handle)

class Session {
    @JvmField var d = Depot()
    @JvmField var v = Sink()
    @JvmField var w = Sink()
    @JvmField var e: Link? = null
    fun c(): Boolean = true
}

class Handle {
    @JvmField val bound = ArrayList<Any?>()
    fun b(owner: OwnerRef, scope: ScopeRef, binding: Binding, sink: Sink) { bound.add(binding) }
}

class StoreHolder(@JvmField val a: Handle) {
    @JvmField val b = AtomicReference<Any?>()
}

class OwnerRef
class ScopeRef
class ScopeMarker

/** Kotlin's Ref.ObjectRef: d the element. */
class ObjectRef {
    @JvmField var d: Any? = null
}

class Binding(@JvmField val depot: Depot, @JvmField val sink: Sink, @JvmField val ref: ObjectRef, @JvmField val kind: Byte)

/** The disposable result a wiring step returns. */
class ShareResult(@JvmField val kind: Byte)

// ---- case 6: a pipeline's state machine ----

class Pipeline {
    @JvmField var c: Any? = null
}

class Feed
class Feeder
class Gate

class FeedMachine(@JvmField val feed: Feed, @JvmField val feeder: Feeder, @JvmField val gate: Gate) : SuspendStateMachine {
    override fun execute(continuation: Continuation<Any?>): Any? = Unit
}

/** A pipeline's handle (kind 10), or a lazy list's header item (slot, group). */
class Wrapper(@JvmField val first: Any?, @JvmField val second: Any?) : lg0 {
    constructor(pipeline: Any?, kind: Byte) : this(pipeline, kind as Any?)
    constructor(slot: Int, group: Any?) : this(slot as Any?, group)

    override fun c(scope: Any?, composer: Any?, changed: Any?): Any? = ju2.a
}

// ---- cases 1, 7, 8: dragging and flinging with an animation ----

class Cursor {
    @JvmField var d = 0f
}

/** A value mapper (a), or a lazy list's entry item (entry, action). */
class Mapper(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : lg0 {
    fun a(value: Float): Float = value

    override fun c(scope: Any?, composer: Any?, changed: Any?): Any? = ju2.a
}

class Holder

class EventValues(@JvmField val b: gg0)

class Event(@JvmField val a: EventValues, @JvmField val d: Supplier, @JvmField val e: ParcelableMutableState,
    @JvmField val i: ParcelableMutableState) {
    @JvmField var f: Any? = null
}

class Pointer {
    @JvmField var d = 0L
}

class Dispatcher {
    @JvmField var k: Any? = null
    fun d(scope: Any?, offset: Long, source: Int): Long = offset
}

class ScrollSequence(@JvmField val a: Dispatcher)

/** Offsets on one axis, packed (x high, y low). */
class Calendar {
    fun u(value: Any?): Long = value as? Long ?: 0L
    fun y(first: Long, second: Long): Long = first - second
    fun x(offset: Long): Boolean = offset == 0L
    fun J(offset: Long): Long = offset
    fun K(offset: Long): Long = offset
    fun D(first: Long, second: Long): Long = first + second
}

class Position(@JvmField val a: Long)

class Rec(@JvmField val a: Long, @JvmField val b: Long) {
    fun a(other: Rec): Rec = Rec(a + other.a, other.b)
}

class Series {
    @JvmField val points = ArrayList<FloatArray>()
    fun a(value: Float, time: Long) { points.add(floatArrayOf(value, time.toFloat())) }
}

class Slot {
    @JvmField var rec: Rec? = null
}

class Pager(@JvmField val e: Depot, @JvmField val f: Calendar, @JvmField val i: Slot) {
    companion object {
        @JvmStatic fun g(slot: Slot): Rec? = slot.rec.also { slot.rec = null }
    }
}

class Flag {
    @JvmField var d = false
    @JvmField var handled = false
}

// ---- case 2: a transformable's animated values ----

enum class Mode { Idle, Mutating, MutatingCatchingUp }

class Pending(@JvmField val e: ReadableState<Any?>, private val value: Any?) {
    fun d(): Any? = value
}

class Anim(private val pending: Pending) {
    fun getValue(): Any? = pending
}

class FloatState(private val value: Float) {
    fun g(): Float = value
}

class Source(private val value: Any?) {
    fun getValue(): Any? = value
}

/** The graphics layer written: scale x/y, alpha, origin. */
class Writer {
    @JvmField val values = FloatArray(3)
    @JvmField var origin = 0L
    fun c(value: Float) { values[0] = value }
    fun g(value: Float) { values[1] = value }
    fun h(value: Float) { values[2] = value }
    fun n(value: Long) { origin = value }
}

/** A velocity tracker: points added (time, packed value). */
class VelocityTracker {
    @JvmField val points = ArrayList<LongArray>()
    fun a(time: Long, value: Long) { points.add(longArrayOf(time, value)) }
}

object Clock {
    @JvmStatic fun a(): Long = System.nanoTime()
}

class Marker

/** Kotlin Duration's sentinels: infinite, minus infinite (and the marker). */
object Limits {
    @JvmField val d = Marker()
    @JvmField val e = (Long.MAX_VALUE shr 1 shl 1) or 1
    @JvmField val f = -e
}

object TimeConstants {
    @JvmField val a = 0
}

/**
 * Holds only two units, whereas Kotlin's DurationUnit runs from NANOSECONDS through DAYS.
 */
enum class Unit2(@JvmField val d: TimeUnit) { NANOSECONDS(TimeUnit.NANOSECONDS), MILLISECONDS(TimeUnit.MILLISECONDS) }

/** A packed offset. */
class qq2(@JvmField val a: Long)

// ---- case 5: a transition's tracks ----

class Ring {
    @JvmField var d: Array<Any?> = arrayOfNulls(0)
    @JvmField var f = 0
}

class TrackAnimation(@JvmField val c: Any?) {
    fun b(time: Long): Any? = c
    fun g(time: Long): Boolean = true
}

class TrackRun {
    @JvmField val b = MutableState(false)
}

class Track(@JvmField val g: TrackAnimation) {
    @JvmField var i = false
    @JvmField var j = 0L
    @JvmField var h = false
    @JvmField val k = TrackRun()
    @JvmField val f = MutableState(null)
}

class Timeline {
    @JvmField val a = Ring()
    @JvmField var c = Long.MIN_VALUE
    @JvmField val d = MutableState(false)
}

/** A frame clock's scope: e its coroutine context. */
interface Clock2 {
    fun e(): CoroutineContext
}

// ---- case 9: navigating to an entry ----

object k80 {
    @JvmField val d = Any()
}

class Launcher {
    @JvmField val launched = ArrayList<Any?>()
    fun a(entry: NavEntry, args: android.os.Bundle?, backStackEntry: BackStackEntry, options: Any?) { launched.add(backStackEntry) }
}

// ---- case 11: a release after a request ----

interface Condition {
    fun a(): Any?
}

class Release

interface Closeable {
    fun close()
}

// ---- case 4: the geofence log's labels ----

/** A geofence's label in the log (kind 3): its name. */
class Labeler(@JvmField val kind: Byte) : FunctionOne {
    override fun invoke(value: Any?): Any? = value.toString()
}

/** Kotlin's joinToString (R8 holder name): separator ", " and the transform, as the $default mask 31 leaves them. */
object vq {
    /** list plus element */
    @JvmStatic fun <T> y0(list: List<T>, element: T): List<T> = list + element

    /**
     * With a null transform each item becomes the text null, whereas Kotlin's joinToString appends
     * the item itself; defaults is ignored, and a null separator, prefix or postfix takes its
     * default whatever the mask says.
     */
    @JvmStatic fun t0(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: FunctionOne?, defaults: Int): String =
        items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "") { transform?.invoke(it).toString() }
}
