// Stands in, compile-only, for the Compose foundation pieces that AppTask's text-replace branch and BeaconRequest's
// text-classification branch name.
package unnamed

import android.content.Context
import android.util.Log
import android.view.textclassifier.TextClassifier

/** An edit of the text: content is the new text, cursor where the cursor goes. */
class TextFieldBuffer(original: TextLayoutSnapshot, selection: Any?, composition: Any?, mask: Int) {
    @JvmField val content = StringBuilder(original.text)
    /**
     * Starts at 0 whatever the original's selection, where Compose's buffer starts with that
     * selection.
     */
    @JvmField var cursor = 0

    fun replace(text: String, start: Int, end: Int) {
        content.replace(start, end, text)
    }
}

/** An R8 holder of static helpers; some library classes extend it (so it is open, with a public constructor). */
open class TextEditing {
    companion object {
        @JvmStatic
        fun placeCursorAtEnd(buffer: TextFieldBuffer) {
            buffer.cursor = buffer.content.length
        }

        /** WindowInsetsCompat's slot of a one-bit inset type: 1 -> 0, 2 -> 1 ... 512 -> 9. */
        @JvmStatic
        fun indexFor(type: Int) = Integer.numberOfTrailingZeros(type)

        /** TextFieldState.replaceSelectedText: text replaces the selection and the cursor goes after it. */
        @JvmStatic
        fun replaceSelection(state: Any?, text: String, clearComposition: Boolean, restartIme: Boolean, defaults: Int) {
            (state as TextFieldState).replaceSelection(text)
        }
    }
}

abstract class TextFieldEditor(@JvmField val isEditing: ParcelableMutableState) {
    abstract fun currentText(): TextLayoutSnapshot

    abstract fun commitEdit(buffer: TextFieldBuffer)

    abstract fun finishEditing(cancelled: Boolean)
}

interface SnapshotHandle {
    fun readObserver(): FunctionOne?
}

/** No snapshot system here, so there is no current snapshot to step out of. */
object SnapshotUtils {
    @JvmStatic
    fun currentThreadSnapshot(): SnapshotHandle? = null

    @JvmStatic
    fun makeCurrentNonObservable(current: SnapshotHandle?): SnapshotHandle? = current

    @JvmStatic
    fun restoreNonObservable(current: SnapshotHandle?, nonObservable: SnapshotHandle?, observer: FunctionOne?) {
    }
}

object ErrorReporter {
    @JvmStatic
    fun report(message: String) {
        Log.w("TextFieldState", message)
    }
}

class ClassifierRequest(@JvmField val context: Context, @JvmField val type: Enum<*>) {
    @JvmField var classifier: TextClassifier? = null
}
