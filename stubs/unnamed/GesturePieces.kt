// Stands in for Compose foundation's pointer input and text-selection gesture pieces that CommonHelpers' gesture functions use.
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.sqrt

/** One pointer in an event: position packed as two floats (x high, y low); type 2 is a mouse. */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int,
) {
    @JvmField var isConsumed = false

    fun consume() {
        isConsumed = true
    }
}

class PointerEventBatch(@JvmField val changes: List<PointerChange>, @JvmField val buttons: Int)

enum class PointerDispatcher { Initial, Main, Final }

class ViewConfig(@JvmField val longPressTimeout: Long, @JvmField val touchSlop: Float) {
    fun longPressTimeoutMillis() = longPressTimeout
}

interface PointerInputNode {
    val currentEvent: PointerEventBatch
    val viewConfiguration: ViewConfig
    val attached: Boolean
}

/** The receiver of a pointer input block: awaits the node's events. */
interface PointerInputScope : SpacingScope {
    val node: PointerInputNode

    fun viewConfig(): ViewConfig

    suspend fun awaitEvent(pass: PointerDispatcher): PointerEventBatch

    /** Runs block; null when it has not ended within timeMillis. */
    suspend fun awaitWithTimeout(timeMillis: Long, block: suspend (PointerInputScope) -> Any?): Any?
}

interface PointerScope : PointerInputScope

/** Selection modes: a press starts a selection, one, two or three clicks select a character, word or paragraph. */
enum class PressState { Started, Character, Word, Paragraph }

@JvmField val DEFAULT_STATE = PressState.Character
@JvmField val UP_STATE = PressState.Word
@JvmField val CANCEL_STATE = PressState.Paragraph

enum class TimeoutResult { Timeout, Cancel, Up, Drag }

/** The text selection a mouse drives. */
interface SlopDetector {
    fun startSelection(position: Long, mode: PressState, clicks: Int): Boolean

    fun extendSelection(position: Long): Boolean

    fun finish()
}

/** The text drag a touch drives. */
interface PressHandler {
    fun onStart(position: Long, state: PressState)

    fun onDrag(delta: Long)

    fun onStop()

    fun onCancel()
}

/** Counts clicks that follow each other within the double-tap time. */
class DragState(@JvmField val viewConfiguration: ViewConfig) {
    @JvmField var clickCount = 0
    private var lastUp = Long.MIN_VALUE

    fun update(now: Long) {
        // A fixed 300 ms with no position check; Compose's click counter takes the view
        // configuration's double-tap timeout and also needs the clicks to land close together.
        clickCount = if (now - lastUp < 300L) clickCount + 1 else 1
        lastUp = now
    }
}

class ExtendDragCallback(private val slop: SlopDetector, private val kind: Int) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        if (slop.extendSelection(change.position)) change.consume()
    }
}

class SelectionDragCallback(
    private val slop: SlopDetector,
    private val mode: PressState,
    private val consumeUp: Ref.BooleanRef,
    private val kind: Int,
) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        if (slop.extendSelection(change.position)) {
            change.consume()
            consumeUp.element = true
        }
    }
}

class HandlerDragCallback(private val handler: PressHandler, private val kind: Int) : (PointerChange) -> Unit {
    private var last = Long.MIN_VALUE

    override fun invoke(change: PointerChange) {
        // The first move reports a zero delta, where Compose's position change would give the move
        // since the previous event.
        handler.onDrag(if (last == Long.MIN_VALUE) 0L else PackedOffset.minus(change.position, last))
        last = change.position
        change.consume()
    }
}

/** Compose's Offset packed in a Long: x in the high 32 bits, y in the low ones. */
class PackedOffset(@JvmField val value: Long) {
    companion object {
        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        fun x(p: Long) = Float.fromBits((p shr 32).toInt())

        fun y(p: Long) = Float.fromBits((p and 0xffffffffL).toInt())

        fun minus(a: Long, b: Long) = pack(x(a) - x(b), y(a) - y(b))

        fun distance(p: Long) = sqrt(x(p) * x(p) + y(p) * y(p))
    }
}

fun changedToUp(change: PointerChange) = !change.isConsumed && change.previousPressed && !change.pressed

fun isReleased(change: PointerChange) = !change.pressed

fun pointerSlop(config: ViewConfig, type: Int) = if (type == 2) config.touchSlop / 8f else config.touchSlop

/** Follows pointer id until it is lifted (true) or lost or consumed elsewhere (false), handing each move on. */
suspend fun dragPointer(scope: PointerInputScope, id: Long, onMove: (PointerChange) -> Unit): Boolean {
    while (true) {
        val change = scope.awaitEvent(PointerDispatcher.Main).changes.firstOrNull { it.id == id } ?: return false
        if (changedToUp(change)) return true
        if (change.isConsumed || !change.pressed) return false
        onMove(change)
    }
}

/** The change at which pointer id has moved past the touch slop; null when it is lifted or lost first. */
suspend fun awaitTouchSlop(scope: PointerInputScope, id: Long): PointerChange? {
    var start = Long.MIN_VALUE
    while (true) {
        val change = scope.awaitEvent(PointerDispatcher.Main).changes.firstOrNull { it.id == id } ?: return null
        if (!change.pressed || change.isConsumed) return null
        // The slop is measured from the first event read here, so movement within that event is
        // not counted; Compose adds up each event's position change from the down onward.
        if (start == Long.MIN_VALUE) start = change.position
        if (PackedOffset.distance(PackedOffset.minus(change.position, start)) > pointerSlop(scope.viewConfig(), change.type)) return change
    }
}

/** Watches a held pointer: lifted (Up), consumed or lost (Cancel), or moved past the slop (Drag, offset kept). */
class PressOutcomeWatcher(
    private val id: Long,
    private val dragOffset: Ref.LongRef,
    private val completion: Continuation<Any?>?,
) : suspend (PointerInputScope) -> Any? {
    override suspend fun invoke(scope: PointerInputScope): Any? {
        var start = Long.MIN_VALUE
        while (true) {
            val change = scope.awaitEvent(PointerDispatcher.Main).changes.firstOrNull { it.id == id } ?: return TimeoutResult.Cancel
            if (changedToUp(change)) return TimeoutResult.Up
            if (change.isConsumed || !change.pressed) return TimeoutResult.Cancel
            if (start == Long.MIN_VALUE) start = change.position
            val offset = PackedOffset.minus(change.position, start)
            if (PackedOffset.distance(offset) > pointerSlop(scope.viewConfig(), change.type)) {
                dragOffset.element = offset
                return TimeoutResult.Drag
            }
        }
    }
}

/** One selection gesture: a mouse press selects by clicks, a touch drags. */
class SelectionGestureTask(
    private val drag: DragState,
    private val slop: SlopDetector,
    private val handler: PressHandler,
    private val completion: Continuation<Any?>?,
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        // Takes whatever event arrives first as the press, without waiting for a pointer going
        // down as Compose's awaitFirstDown does.
        val down = scope.awaitEvent(PointerDispatcher.Main)
        if (down.changes.first().type == 2) {
            // Wall-clock time, where Compose times clicks by the events' uptime.
            drag.update(System.currentTimeMillis())
            awaitTouchSlopDrag(scope, slop, drag, down)
        } else {
            awaitPressRelease(scope, handler, down)
        }
    }
}

/** Touch gestures of a pointer scope: kind 2 waits for a long press first. */
class PointerGestureTask(
    private val scope: PointerScope,
    private val handler: PressHandler,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        GestureLoop.awaitEachGesture(scope) {
            val down = scope.awaitEvent(PointerDispatcher.Main)
            if (kind == 2) awaitPointerWithTimeout(scope, handler, down, kind) else awaitPressRelease(scope, handler, down)
        }
    }
}

object GestureLoop {
    /** Runs block for each gesture, waiting after each until every pointer is up. */
    suspend fun awaitEachGesture(scope: PointerScope, block: suspend (PointerScope) -> Unit) {
        while (currentCoroutineContext().isActive) {
            // An exception from block ends the loop here; Compose's awaitEachGesture catches a
            // cancellation while the coroutine is still active and goes on to the next gesture.
            block(scope)
            if (!scope.node.currentEvent.changes.all { isReleased(it) }) awaitLayoutReady(scope)
        }
    }
}

object ScopeRunner {
    suspend fun run(block: suspend () -> Unit) = coroutineScope { block() }
}
