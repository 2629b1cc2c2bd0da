// Stands in for Compose UI and foundation text pieces kept under local names: the platform text input session,
// text values and ranges, edit commands, annotations, text drag and drop, the selection toolbar, and the packed
// colour helpers.
package unnamed

import android.graphics.Rect
import android.view.DragEvent
import android.view.View
import android.view.inputmethod.ExtractedText
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** AnnotatedString as far as its text. */
class StyledText(@JvmField val text: String)

/** AnnotatedString.Builder: the texts appended in order. */
class StyledTextBuilder(text: StyledText) {
    private val builder = StringBuilder(text.text)

    fun append(text: StyledText) {
        // Only the characters are appended. AnnotatedString.Builder.append also carries over the
        // appended string's span styles, paragraph styles and annotations.
        builder.append(text.text)
    }

    fun build() = StyledText(builder.toString())
}

/** TextRange: start in the high half of the packed long, end in the low; text holds the packed range. */
class TextRange(@JvmField val text: Long) {
    companion object {
        @JvmStatic fun startOf(range: Long) = (range shr 32).toInt()

        @JvmStatic fun endOf(range: Long) = range.toInt()

        @JvmStatic fun equalsRange(a: Long, b: Long) = a == b
    }
}

/** TextFieldValue: the text, the selection (a packed range) and the composition, if any. */
class TextFieldValue(@JvmField val text: StyledText, @JvmField val selection: Long, @JvmField val composition: TextRange?) {
    /** The text, as a selection manager names it. */
    val content get() = text
}

object TextConversions {
    @JvmStatic
    fun toExtractedText(value: TextFieldValue) = ExtractedText().apply {
        text = value.text.text
        startOffset = 0
        partialEndOffset = -1
        partialStartOffset = -1
        // Start and end go in as stored, so a backwards selection stays backwards, and flags is
        // left unset. Compose fills selectionStart and selectionEnd with the selection's min and
        // max, and sets FLAG_SINGLE_LINE when the text has no line break.
        selectionStart = TextRange.startOf(value.selection)
        selectionEnd = TextRange.endOf(value.selection)
    }
}

/** PlatformTextInputService. */
interface PlatformTextInput {
    fun startSession(value: TextFieldValue, imeOptions: ImeOptions, onEdit: EditListener, onAction: KeyEventListener)

    fun stopInput()

    fun requestFocus()

    fun endInput()

    fun onValueChange(previousValue: TextFieldValue?, newValue: TextFieldValue)

    fun updateState(value: TextFieldValue, offsetTranslator: OffsetTranslator, layoutResult: EditOptions, transform: TextLayoutState,
                    innerBounds: PairValue, outerBounds: PairValue)

    fun notifyCursorRect(rect: PairValue)

    fun dispose()
}

interface OffsetTranslator

interface EditOptions

interface TextLayoutState

interface ImeOptions


interface KeyEventListener

/** The input connection of a session: the value it shows, its open InputConnections, the host and the cursor rect. */
class ActiveConnection(@JvmField val host: PlatformHost, @JvmField var value: TextFieldValue) {
    @JvmField val state = ConnectionState()
    @JvmField val refs = ArrayList<WeakReference<ConnectionRef>>()
    @JvmField var rect: Rect? = null
    @JvmField val view: View = host.view
}

/** The cursor-anchor state a session reports to the input method, applied as one update under lock. */
class ConnectionState {
    @JvmField val lock = Any()
    @JvmField var value: TextFieldValue? = null
    @JvmField var offsetTranslator: OffsetTranslator? = null
    @JvmField var editOptions: EditOptions? = null
    @JvmField var cursor: PairValue? = null
    @JvmField var bounds: PairValue? = null
    @JvmField var dirty = false
    @JvmField var active = false
    @JvmField var flushed = 0

    /** Sends the state on; here it counts the updates and clears dirty. */
    fun flush() {
        flushed++
        dirty = false
    }
}

/** One InputConnection the input method holds. */
class ConnectionRef {
    @JvmField var value: TextFieldValue? = null
    @JvmField var active = true
    @JvmField var monitoring = false
    @JvmField var token = 0
}

object FocusKeys {
    @JvmField val CALLBACKS = Any()
}

/** The focus owner's callbacks a text field reaches: end input (clear focus) and request focus. */
abstract class FocusCallbacks

abstract class FocusCallbackHolder : FocusCallbacks() {
    abstract fun end()

    abstract fun request()
}

/** A launched coroutine's Job. */
class DeferredJob(private val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}

interface EventSink

/** A kotlinx.coroutines Channel of input events; release() closes it. */
class EventChannel(@JvmField val channel: Channel<Any?>) : EventSink {
    fun release() {
        channel.close()
    }
}

object DebugFlags {
    @JvmField var ENABLED = false
}

/** The session a text field starts: the callback that starts it, with the service and node it runs for. */
class InputSessionJob(
    @JvmField val callback: Any?,
    @JvmField val handler: Any,
    @JvmField val node: TextInputModifierNode,
    completion: Any?,
    kind: Byte,
)

/** The coroutine that runs a session in the node's scope. */
class SessionLambda(@JvmField val node: TextInputModifierNode, @JvmField val job: InputSessionJob, completion: Any?, kind: Byte) :
    BaseSuspendLambda(2, null)

/** A text field's modifier node: the scope its session coroutines run in. */
abstract class TextInputModifierNode : BaseFragment() {
    abstract fun getCoroutineScope(): CoroutineScope
}

object Logger2 {
    @JvmStatic
    fun warn(message: String) {
        android.util.Log.w("Compose", message)
    }
}

object CharChecks {
    @JvmStatic
    fun isWhitespace(c: Char) = c.isWhitespace()
}

/** EditCommand and the EditingBuffer it edits. */
interface EditOperation {
    fun execute(buffer: EditBuffer)
}

class EditBuffer(text: String) {
    private val builder = StringBuilder(text)

    @JvmField val text: CharSequence = builder

    fun replace(start: Int, end: Int, text: String) {
        // Only the characters change here, and a start past end makes StringBuilder throw.
        // Compose's EditingBuffer.replace orders the two offsets itself, places the cursor after
        // the inserted text and drops the composition.
        builder.replace(start, end, text)
    }
}

object ClassReferences {
    /** Kotlin's Reflection.getOrCreateKotlinClass. */
    @JvmStatic
    fun get(type: Class<*>): Any = type.kotlin
}

/** AnnotatedString.Annotation. */
interface Annotation

/** LinkAnnotation's interaction listener. */
interface LinkAction

/** Colour equality (Color.equals of packed longs). */
object ColorUtils {
    @JvmStatic
    fun equals(a: Long, b: Long) = a == b
}

object ColorValue {
    @JvmStatic
    fun equalsColor(a: Long, b: Long) = ColorUtils.equals(a, b)
}


/** The hash step of a data class's hashCode: (acc + value.hashCode()) * factor. */
object HashUtils {
    @JvmStatic
    fun combineLong(value: Long, acc: Int, factor: Int) = PrefsHelper.hashStep(value, acc, factor)
}

/** ParagraphIntrinsics. */
class e8(@JvmField val h: Any?, @JvmField var o: yd?)

object mq1 {
    @JvmStatic
    fun c(value: Int, acc: Int, factor: Int) = (acc + value) * factor
}

/** A drag-and-drop event. */
class DropEvent(@JvmField val dragEvent: DragEvent)

/** DragAndDropTarget. */
interface DropTarget {
    fun onDragStarted(event: DropEvent)

    fun onDrop(event: DropEvent): Boolean

    fun onDragEntered(event: DropEvent)

    fun onDragExited(event: DropEvent)

    fun onDragMoved(event: DropEvent)

    fun onDragEnded(event: DropEvent)
}

/** A drag callback of a text field and the field it belongs to. */
class DragHandler(@JvmField val node: TextEditorNode, private val onEvent: FunctionOne) {
    fun handle(event: DropEvent) {
        onEvent.invoke(event)
    }
}

class DropHandler(@JvmField val node: TextEditorNode)

/** TextFieldState: the text and its selection (a packed range). */
class TextFieldState(text: String) {
    @JvmField val text = StringBuilder(text)
    @JvmField var selection = 0L

    /** setTextAndPlaceCursorAtEnd. */
    fun g(newText: CharSequence) {
        text.setLength(0)
        text.append(newText)
        selection = (text.length.toLong() shl 32) or text.length.toLong()
    }

    fun setSelection(range: Long) {
        selection = range
    }

    fun replaceSelection(replacement: String) {
        val start = minOf(TextRange.startOf(selection), TextRange.endOf(selection))
        val end = maxOf(TextRange.startOf(selection), TextRange.endOf(selection))
        text.replace(start, end, replacement)
        val cursor = (start + replacement.length).toLong()
        selection = (cursor shl 32) or cursor
    }
}

/** A text field's node as its drop target reaches it. */
abstract class TextEditorNode {
    @JvmField var textState: TextFieldState? = null
    @JvmField var selectionState: SelectionState? = null
    @JvmField var layoutState: LayoutState? = null

    abstract fun finishDrag()

    abstract fun requestFocus(): Boolean

    interface SelectionState {
        fun clearDragging()

        fun updateHandle(kind: HandleKind, position: Long)
    }

    interface LayoutState {
        fun coordinates(): Coordinates?

        fun offsetAt(position: Long, inText: Boolean): Int
    }
}

interface Coordinates {
    fun isAttached(): Boolean

    fun toLocal(position: Long): Long
}

enum class HandleKind { Cursor, SelectionStart, SelectionEnd }

/** TextToolbar's ActionMode pieces. */
interface ActionModeProvider {
    suspend fun setupSelectionObserver(request: ToolbarRequest)
}

interface ToolbarCallback

interface ToolbarRequest

class RequestMutex {
    @JvmField val mutex = Mutex()
}

/** A lazily made value. */
class LazyValue(private val make: () -> Any?) {
    val value by lazy(make)
}

/** The toolbar's actions: 0 gives the ActionMode callback (made lazily), 1 shows the toolbar, 2 hides it. */
class ToolbarAction(@JvmField val controller: SelectionToolbarController, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> controller.callback
        1 -> controller.view.startActionMode(controller.callback as? android.view.ActionMode.Callback)
        else -> controller.actionMode?.finish()
    }
}

enum class Priority { Default, UserInput, PreventUserInput }

/** MutatorMutex.mutate(priority) { block }: one block at a time. */
class MutexTask(@JvmField val priority: Priority, @JvmField val mutex: RequestMutex, @JvmField val block: ShowRequestTask, completion: Any?)

/** Shows the toolbar for a request. */
class ShowRequestTask(@JvmField val controller: SelectionToolbarController, @JvmField val request: ToolbarRequest, completion: Any?, kind: Int) {
    suspend fun run() {
        controller.showAction.invoke()
    }
}

suspend fun runScoped(task: MutexTask): Any? {
    // Waits for the lock, ignores priority and gives Unit. MutatorMutex.mutate instead cancels a
    // running block of equal or lower priority and returns the block's own result.
    task.mutex.mutex.withLock { task.block.run() }
    return Unit
}
