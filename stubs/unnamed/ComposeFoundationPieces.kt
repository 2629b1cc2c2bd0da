// Stands in for Compose foundation, material and animation pieces kept under local names: default specs and
// shapes, lazy-list and scroll pieces, animation values and routines, slider parts, the paragraph cache, the
// merged suspend tasks, text-field autofill, and the frame clock (handing on to the Compose runtime's).
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Parcel
import android.os.Parcelable
import android.view.autofill.AutofillValue
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class SpringParams(@JvmField val kind: Byte)

class SpringSpec(@JvmField val params: SpringParams, @JvmField val kind: Byte)

class RoundedShape(@JvmField val kind: Byte)

class q2(@JvmField val kind: Byte)


class SpecType private constructor() {
    companion object {
        @JvmField val k = SpecType()
    }
}

/** The lazy list's item placement animator: the items animating out, and the current animation. */
abstract class PlacementAnimator {
    @JvmField val items = ArrayList<Any?>()
    @JvmField var current: Any? = null

    abstract fun stop()
}

object TypeChecks {
    @JvmStatic
    fun requireItem(item: Any?): Any = item ?: throw NullPointerException("null cannot be cast to non-null type")
}

/** A scrollable's overscroll handling: the origin, the bounds, the scroll step and the velocity of a fling. */
abstract class ScrollHandler {
    @JvmField var origin = 0L
    @JvmField var bounds = BoundsArray()
    @JvmField var stateReader: BoundsReader? = null

    abstract fun advance(origin: Long, delta: Long, bounds: BoundsArray): Long

    abstract fun velocityOf(velocity: Long): Float

    interface BoundsReader {
        fun atStart(): Boolean

        fun atEnd(): Boolean
    }
}

class BoundsArray

/** Velocity: two floats packed in a long. */
class Velocity(@JvmField val packed: Long)

class Unwrapper {
    companion object {
        /** The packed pair of a Velocity read as an Offset's (the same packing). */
        @JvmStatic
        fun unwrap(packed: Long) = packed
    }
}

/** AnimationVector4D. */
class PairHolder(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float, @JvmField val fourth: Float)

/** AnimationVector1D. */
class WrapperValue(@JvmField var value: Float) {
    override fun toString() = "AnimationVector1D: $value"
}

interface ForwardedValue

interface VectorAnimSpec

interface SliderRange

interface SliderStart

interface SliderEnd

interface SliderStep

interface SliderTick

object k40 {
    /** Float equality as Kotlin compares floats (Float.compare). */
    @JvmStatic
    fun b(a: Float, b: Float) = a.compareTo(b) == 0
}

/** Parcelable.Creator of a lazy-list key: reads back the one int it wrote. */
class ParcelCreator(@JvmField val kind: Byte) : Parcelable.Creator<LazyIndexKey> {
    override fun createFromParcel(parcel: Parcel) = LazyIndexKey(parcel.readInt())

    override fun newArray(size: Int) = arrayOfNulls<LazyIndexKey>(size)
}

interface RenderContext

interface TaskDispatcher

interface Scheduler

interface RenderListener

interface InputContext

/** A text source that loads its items (text styles, devices...) when asked. */
fun interface DataSource {
    fun load(): List<Any?>
}

/** A paragraph's layout cache: stale once what it was built from changes. */
class Renderer(
    @JvmField val context: RenderContext,
    @JvmField val source: DataSource,
    @JvmField val placeholders: List<Any?>,
    @JvmField val dispatcher: TaskDispatcher,
    @JvmField val scheduler: Scheduler,
    @JvmField val enabled: Boolean,
    @JvmField val listener: RenderListener,
) {
    @JvmField var stale = false

    fun isStale() = stale
}

/** Kotlin's Lambda(arity). */
open class gv0(@JvmField val arity: Int)

/** A view model: its pair builder. */
class fo(@JvmField val builders: qh1?)

/** A scan request: its state. */
class RequestConfig(@JvmField val state: ResultHolder)

/** ZeroAnimator's pieces: the density scope, its key, the frame clock, the offset value and the frame step. */
interface kd2 {
    fun a(key: Any?): qv2
}

class qv2

class hc(@JvmField val value: Float)

typealias ma = OffsetConsumer

fun interface bg {
    fun a()
}

object wp0 {
    @JvmStatic
    fun c(message: String) {
        android.util.Log.w("Compose", message)
    }
}

/** MotionDurationScale. */
interface d81 : CoroutineContext.Element {
    fun s(): Float

    override val key: CoroutineContext.Key<*> get() = xi0.c0
}

/** One animation frame of ZeroAnimator: half the remaining offset (all of it with animations off) goes to consumer.
 * The animator's offsetValue field is reached by name, since ZeroAnimator and TaskFunction join the build together. */
class k6(private val animator: Any, private val durationScale: Float, private val consumer: ma) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        val offset = animator.javaClass.getField("offsetValue")
        val step = if (durationScale == 0f) offset.getFloat(animator) else offset.getFloat(animator) / 2
        offset.setFloat(animator, offset.getFloat(animator) - step)
        consumer.consume(step)
        return Unit
    }
}

/** The frame clock of a coroutine context (the Compose runtime's MonotonicFrameClock). */
object m11 {
    @JvmStatic
    fun i(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")

    // material3's SegmentedButton, mutableStateOf and rememberUpdatedState under the same R8 name.

    /** SegmentedButton: icon and label in a clickable segment, filled while selected. */
    @JvmStatic
    fun b(scope: s82, selected: Boolean, onClick: vf0, shape: Any?, modifier: w71?, enabled: Boolean, colors: Any?, border: Any?,
          contentPadding: Any?, icon: Any?, label: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        // shape, modifier, enabled, colors, border and contentPadding are never read: the fill is
        // the theme's container colour and the padding a fixed 8 top and bottom, where material3's
        // SegmentedButton applies each of these parameters.
        val segment = composer.clickable(-1151412463, onClick, true)
        segment.gravity = android.view.Gravity.CENTER
        segment.layoutParams = android.widget.LinearLayout.LayoutParams(0, -2, 1f)
        Modifier().background(if (selected) ThemeState.colors(composer).container else 0, false, 0f).applyTo(segment)
        segment.setPadding(0, composer.px(8f), 0, composer.px(8f))
        composer.call(icon)
        composer.call(label)
        composer.close()
        segment.isSelected = selected
    }

    @JvmStatic
    fun m(value: Any?): MutableState2<Any?> = MutableState(value)

    /** A remembered state holding the latest value. */
    @JvmStatic
    fun o(value: Any?, composer: Composer): MutableState2<Any?> {
        var state = composer.rememberedValue()
        if (state === Composer.EMPTY) {
            state = MutableState(value)
            composer.updateRememberedValue(state)
        }
        (state as MutableState2<Any?>).setValue(value)
        return state
    }
}

suspend fun MonotonicFrameClock.a(onFrame: (Long) -> Any?): Any? = withFrameNanos(onFrame)

fun frameClockOf(context: CoroutineContext) = m11.i(context)

suspend fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Any?): Any? = withFrameNanos(onFrame)

/** An empty frame callback (kind 7: a loop that only waits for frames). */
class FrameCallback(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

/** SeekableTransitionState as AnimateValueRoutine drives it. */
abstract class e32 {
    @JvmField var o: Any? = null
    @JvmField var m = Long.MIN_VALUE
    abstract val c: MutableState2<Any?>
    abstract val b: MutableState2<Any?>
    abstract val n: Running

    abstract fun t()

    abstract fun y(fraction: Float)

    abstract fun C(continuation: Continuation<*>): Any?

    abstract fun x()

    fun interface Running {
        fun j(): Boolean
    }
}

/** The transition's animatable: its initial value, start time and target fraction. */
interface cr2 {
    fun q(value: Any?)

    fun n(startTime: Long)

    fun j(fraction: Float)
}

/** The coroutine that runs a seekable transition's animation (kind 9). */
class ry(@JvmField val state: e32, completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.x()
        return Unit
    }
}

/** Animatable as ToggleAnimationRoutine drives it: animateTo(target, spec) with the caller's continuation. */
open class db(value: Any?, converter: hs2?, threshold: Any?, flags: Int) {
    /** The current value (ComposeSlotLambda's offset animatable). */
    @JvmField val d = gc(value)

    open fun animateTo(target: Float, spec: kd2, continuation: Continuation<*>): Any? {
        // The value jumps to target at once and Unit comes back, while Compose's
        // Animatable.animateTo runs the spec frame by frame, suspends until it ends and returns an
        // AnimationResult.
        d.value = target
        return Unit
    }

    companion object {
        @JvmStatic
        fun a(animatable: db, target: Float, spec: kd2, continuation: Continuation<*>, defaults: Int) =
            animatable.animateTo(target, spec, continuation)
    }
}

/** MutableInteractionSource.emit. */
interface s91 {
    fun b(interaction: qr0, continuation: Continuation<*>): Any?
}

/** Interaction; HoverInteraction.Enter, Exit and the press release. */
interface qr0

class yq1 : qr0

class zq1(@JvmField val enter: yq1) : qr0

class xq1(@JvmField val enter: yq1) : qr0

/** A transition's owner: its handler of delays. */
class TransitionOwner(@JvmField val handler: Handler) {
    fun interface Handler {
        fun dispatch(delay: Long, duration: Long)
    }
}

/** NestedScrollDispatcher as a drag helper reaches it. */
interface InputDispatcher {
    suspend fun requestInput(source: InputSource, request: UserInputRequest)

    suspend fun awaitTimeout(durationMs: Long, autoRequest: Boolean)

    suspend fun dispatch(durationMs: Long): Any?
}

class ShellScope(@JvmField val dispatcher: InputDispatcher)

enum class InputSource { UserInput, SideEffect }

class UserInputRequest(@JvmField val durationMs: Long)

suspend fun handleTimeValue(dispatcher: InputDispatcher, durationMs: Long): Any? = dispatcher.dispatch(durationMs)

/** An autofill request's value. */
class a7(@JvmField val a: AutofillValue)

/** A text field's node as its autofill and insert actions reach it: its state, the filled flag and its scope. */
abstract class hk2 {
    @JvmField var t = TextFieldState("")
    @JvmField var N: MutableState2<Any?> = MutableState(false)

    abstract fun T0(): CoroutineScope
}

/** The coroutine launched after an autofill (kind 3); it has nothing to wait for here. */
class dk2(@JvmField val node: hk2, completion: Any?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** AnnotatedString under its R8 name. */
class sc(private val text: String) : CharSequence by text {
    /**
     * Only the plain text is kept, while Compose's AnnotatedString also carries span styles,
     * paragraph styles and annotations.
     */
    override fun toString() = text
}

object uq2 {
    @JvmStatic
    fun h(state: TextFieldState, text: CharSequence, clearComposition: Boolean, restartIme: Boolean, defaults: Int) =
        TextEditing.replaceSelection(state, text.toString(), clearComposition, restartIme, defaults)
}

/** The merged suspend tasks' targets and steps (SuspendTaskDispatcher's runTask). */
typealias IntHolder = IntValue

abstract class SnapshotObserver {
    abstract fun read(): Any?

    abstract fun onValue(value: Any?)
}

/** snapshotFlow's block: reads the observer's state. */
class SnapshotReader(private val owner: SnapshotObserver, private val kind: Int) : () -> Any? {
    override fun invoke() = owner.read()
}

/** Hands a value on to the observer (or to another handler). */
class ValueHandler(private val target: Any, private val kind: Int) : FunctionOne {
    override fun invoke(value: Any?): Any? {
        if (target is ValueHandler) target.invoke(value) else (target as SnapshotObserver).onValue(value)
        return Unit
    }
}

/** Counts the values it collects and hands each on to target. */
class ForwardingCollector(private val counter: IntValue, private val target: FunctionOne, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        counter.value++
        target.invoke(value)
    }
}

/** An interaction source: its events, counted by kind (press, hover, focus) as they come. */
abstract class EventSource {
    @JvmField val events = EventList()

    abstract fun onEvent(event: Any?, first: IntValue, second: IntValue, third: IntValue)
}

class EventList : ArrayList<Any?>() {
    fun asFlow(): Flow<Any?> = (this as Iterable<Any?>).asFlow()
}

class EventCollector(
    private val first: IntValue, private val second: IntValue, private val third: IntValue, private val source: EventSource, private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = source.onEvent(value, first, second, third)
}

class PendingTaskHolder(@JvmField val task: Deferred<*>)

interface ResettableState {
    suspend fun reset()
}

suspend fun resetState(state: ResettableState, completion: Any?) = state.reset()

class AnimatedHolder(@JvmField val animation: Any?)

/** A spring spec's values. */
class SpringValues(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float)

/**
 * defaults is ignored, so a parameter the mask leaves at its default keeps whatever value was
 * passed, unlike a Kotlin $default bridge, which puts in spring's own default.
 */
fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, defaults: Int) = SpringValues(dampingRatio, stiffness, visibilityThreshold)

/** An end-of-animation callback (kind 23). */
class AnimationCallback(@JvmField val kind: Int)

/** Animates target to value; there is no animation clock here, so the target goes to its end at once. */
suspend fun animateTo(target: AnimationTarget, value: Float, spec: SpringValues, sequential: Boolean, callback: AnimationCallback) =
    target.onEnd()

class QueueOwner(@JvmField val queue: Channel<Any?>)

class QueueTask(@JvmField val queue: Channel<Any?>, completion: Any?, @JvmField val kind: Int)

/** Takes the next item from the task's queue. */
suspend fun runScoped(task: QueueTask): Any? = task.queue.receive()

fun isContextActive(context: CoroutineContext) = context.isActive

/** An animation with a snapTo. */
interface SnapAnimation {
    suspend fun snapTo(value: Any?)
}

class FloatAnimationOwner(@JvmField val animation: SnapAnimation)

class OffsetAnimationOwner(@JvmField val animation: SnapAnimation)

interface RefreshController {
    suspend fun refresh()
}

abstract class CountingObserver {
    abstract fun read(counter: IntValue): Any?

    abstract suspend fun onUpdate(value: Any?)
}

class CounterReader(private val owner: CountingObserver, private val counter: IntValue, private val kind: Int) : () -> Any? {
    override fun invoke() = owner.read(counter)
}

class UpdateHandler(private val owner: CountingObserver, completion: Any?) {
    suspend fun invoke(value: Any?) = owner.onUpdate(value)
}

/** snapshotFlow: the reader's value as a flow. */
fun observeAsFlow(reader: () -> Any?): Flow<Any?> = flow { emit(reader()) }

suspend fun collectLatestFrom(values: Flow<Any?>, handler: UpdateHandler) = values.collectLatest { handler.invoke(it) }

interface SyncTarget {
    suspend fun sync()
}

/** TextFieldSelectionManager as its cut action reaches it. */
abstract class TextSelectionManager {
    abstract val value: TextFieldValue
    abstract val editable: Boolean
    abstract val inputState: InputState
    abstract val clipboard: Any?

    abstract fun onValueChange(value: TextFieldValue)

    abstract fun setHandleState(state: HandleState)

    class InputState {
        @JvmField var changed = false
    }

    companion object {
        fun createValue(text: StyledText, selection: Long) = TextFieldValue(text, selection, null)
    }
}

enum class HandleState { None, Selection, Cursor }

fun isCollapsed(range: Long) = TextRange.startOf(range) == TextRange.endOf(range)

fun selectionMin(range: Long) = minOf(TextRange.startOf(range), TextRange.endOf(range))

private fun selectionMax(range: Long) = maxOf(TextRange.startOf(range), TextRange.endOf(range))

fun textRange(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

fun selectedText(value: TextFieldValue) = StyledText(value.text.text.substring(selectionMin(value.selection), selectionMax(value.selection)))

/** Up to maxChars of the text before the selection. */
fun textBeforeSelection(value: TextFieldValue, maxChars: Int): StyledText {
    val start = selectionMin(value.selection)
    return StyledText(value.text.text.substring(maxOf(0, start - maxChars), start))
}

/** Up to maxChars of the text after the selection. */
fun textAfterSelection(value: TextFieldValue, maxChars: Int): StyledText {
    val end = selectionMax(value.selection)
    return StyledText(value.text.text.substring(end, minOf(value.text.text.length, end + maxChars)))
}

/** The platform clipboard. */
class PlatformClipboard(private val manager: ClipboardManager) {
    fun setClip(clip: ClipData) = manager.setPrimaryClip(clip)
}

fun toClipEntry(text: StyledText): ClipData = ClipData.newPlainText("plain text", text.text)

/** A holder of a state whose values stream to it. */
abstract class StateOwner : FunctionOne {
    abstract val state: StreamHolder

    class StreamHolder(@JvmField val stream: Flow<Any?>)
}

object StateStream {
    suspend fun collectAll(stream: Flow<Any?>, collector: FlowCollector<Any?>) = stream.collect(collector)
}
