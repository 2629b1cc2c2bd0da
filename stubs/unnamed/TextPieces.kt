// Stands in for Compose foundation's text pieces CommonHelpers uses: paragraphs, text ranges, selection layout and the text context menu.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** Text as a layout saw it. */
class TextLayoutSnapshot(@JvmField val text: CharSequence) : CharSequence by text

class ParagraphSpan(
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val startLine: Int,
    @JvmField val endLine: Int,
    @JvmField val top: Float,
    @JvmField val bottom: Float,
)

class ParagraphDescriber(private val kind: Int) : (ParagraphSpan) -> CharSequence {
    /**
     * Compose's ParagraphInfo prints every field (lines, top, bottom); this prints only the two
     * indexes.
     */
    override fun invoke(span: ParagraphSpan) = "ParagraphInfo(startIndex=${span.startIndex}, endIndex=${span.endIndex})"
}

/** A text range packed in a Long: start in the high 32 bits, end in the low ones. */
object TextRanges {
    fun startOf(range: Long) = (range shr 32).toInt()

    fun endOf(range: Long) = (range and 0xffffffffL).toInt()

    fun isCollapsed(range: Long) = startOf(range) == endOf(range)
}

interface LayoutCoordinates {
    fun isAttached(): Boolean

    fun localPositionOf(source: LayoutCoordinates, position: Long): Long
}

interface SelectionLayout {
    fun sourceCoordinates(): LayoutCoordinates?

    fun targetCoordinates(): LayoutCoordinates?
}

open class ContextMenuItem(@JvmField val key: Any?)

class ItemIndex(@JvmField val index: Int) {
    override fun equals(other: Any?) = other is ItemIndex && other.index == index

    override fun hashCode() = index
}

class ItemsBuilder {
    @JvmField val items = ArrayList<ContextMenuItem>()

    fun addSeparator() {
        items.add(ContextMenuItem("separator"))
    }
}

/** Hands the selected part of the text to an app that processes text. */
class ItemAction(
    private val context: Context,
    private val resolve: ResolveInfo,
    private val editable: Boolean,
    private val text: CharSequence,
    private val selection: Long,
) : FunctionOne {
    override fun invoke(menu: Any?): Any? {
        val selected = text.subSequence(TextRanges.startOf(selection), TextRanges.endOf(selection))
        context.startActivity(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            .setClassName(resolve.activityInfo.packageName, resolve.activityInfo.name)
            .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
            .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

object DefaultScope {
    @JvmField val instance: CoroutineScope = MainScope()

    /** The activities that process text. */
    fun queryActivities(context: Context): List<ResolveInfo> =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)
}
