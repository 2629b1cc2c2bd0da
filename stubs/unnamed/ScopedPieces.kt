// Stands in, compile-level with plain behaviour, for the library pieces ScopedActionLambda and DispatchLambda2's
// library cases name: Compose snapshot-observer tables, scroll placement, the text field's cursor and layout, the lazy
// list's items, and androidx.activity's result registry.
package unnamed

import android.content.Intent
import android.os.Bundle
import java.util.concurrent.atomic.AtomicReference

// ---- ScopedActionLambda case 0: a scope's observed values ----

class Item

/** An open-addressing table: 8 metadata bytes per word (below 128 = a used slot), keys and values. */
class Table(capacity: Int) {
    @JvmField var metadata = LongArray((capacity + 7) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
    @JvmField var keys = arrayOfNulls<Any?>(capacity)
    @JvmField var values = IntArray(capacity)

    fun removeAt(index: Int) {
        val word = index shr 3
        val shift = (index and 7) shl 3
        // The byte is ORed with 0xFE rather than replaced, so a used byte 0x23 becomes 0xFF, while
        // Compose's ScatterMap clears the byte before writing 0xFE and also lowers its size.
        metadata[word] = metadata[word] or (0xFEL shl shift)
        keys[index] = null
    }
}

class HolderKey(@JvmField val token: Int, @JvmField val instances: Table) {
    @JvmField var dependencies: MutableSet<Any?>? = null
}

// ---- ScopedActionLambda case 1 and default: scrolled placement ----

class IntState(private var value: Int) {
    fun getInt(): Int = value
}

class ScrollerState(@JvmField val value: IntState)

class Scroller(@JvmField val state: ScrollerState, @JvmField val vertical: Boolean)

class VisualText

class FloatValue(private var value: Float) {
    fun getFloat(): Float = value
    fun set(value: Float) { this.value = value }
}

/** How far a field is scrolled to keep the cursor rect in sight. */
class ScrollPosition {
    @JvmField val offset = FloatValue(0f)

    fun update(axis: Orientation, cursor: PairValue, size: Int, viewport: Int) {
        val end = if (axis == Orientation.Vertical) cursor.bottom else cursor.right
        offset.set(Math.max(0f, Math.min(end - viewport, (size - viewport).toFloat())))
    }
}

class TextLayout {
    /**
     * Every offset gives the all-zero rect here, unlike Compose's getCursorRect, so with end 0 and
     * a viewport of 10, ScrollPosition.update takes min(-10, size - 10), then max with 0, and the
     * offset stays 0.
     */
    fun cursorRect(offset: Int): PairValue = PairValue(0f, 0f, 0f, 0f)
}

class LayoutSnapshot(@JvmField val layout: TextLayout, @JvmField val result: Any?)

class TextScrollLayout(@JvmField val cursor: Int, @JvmField val position: ScrollPosition, @JvmField val text: VisualText) {
    @JvmField val layoutResult = AtomicReference<LayoutSnapshot?>()
}

// ---- ScopedActionLambda case 2: the history's lazy list ----

class Entry

class EntryGroup(@JvmField val entries: List<Entry>)

// ---- DispatchLambda2 case 0: the activity result registry ----

/** The launcher's result callback: the result goes into the state. */
class ResultTask(@JvmField val state: MutableState2<Any?>, @JvmField val kind: Byte) {
    fun onResult(result: Any?) = state.setValue(result)
}

class RegistryEntry(@JvmField val task: ResultTask, @JvmField val contract: ResultContract)

class PendingValue(@JvmField val pendingKey: Int, @JvmField val pendingValue: Intent?) : android.os.Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}
}

class ResultLauncher(@JvmField val registry: ResultRegistry, @JvmField val key: String, @JvmField val contract: ResultContract)

class ResultHandle(@JvmField val holder: ResultHolder, @JvmField val kind: Byte)

class DisposeScope

// ---- DispatchLambda2 case 1 and default: the text field's node and cursor ----

class ScopeFrame {
    @JvmField var selection = 0L
}

class ModifierState

class FocusNode {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}

class TextInputSession {
    @JvmField var modifierNode: FocusNode? = null
}

class Measurer

class TextFieldNode {
    @JvmField var scopeFrame: ScopeFrame? = null
    @JvmField var density: ScreenDensity? = null
    @JvmField var layoutMode: LayoutMode? = null
    @JvmField var measurer: Measurer? = null
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var modifierState: ModifierState? = null
}

object FieldKeys {
    @JvmField val modifierStateKey = Any()
}

object FieldAccess {
    @JvmStatic fun readField(node: Any?, key: Any?): Any? = null
}

object Fields {
    @JvmField val UNSET = -1
}

interface OffsetMapper {
    fun mapOffset(offset: Int): Int
}

interface TextLayoutHolder {
    fun layoutResult(): LayoutSnapshot?
}

class StrokeBrush

// ---- DispatchLambda2 case 3: navigating with a seed of entries ----

class Counter {
    @JvmField var count = 0
}

interface EntryNavigator {
    fun navigate(route: String, args: Bundle?, entry: BackStackEntry, seed: List<*>)
}

object EmptyItems {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

/** rememberCoroutineScope's scope under its R8 names (fy, LaunchScope). */
class LaunchScope(scope: kotlinx.coroutines.CoroutineScope) : fy, kotlinx.coroutines.CoroutineScope by scope
