// Stands in for Compose library pieces that LambdaContent, GroupRenderer, ContentRestartLambda and ScreenSetupLambda
// name: the text context menu icons, a lazy list's interval content, content providers and a restart flag step.
// No screen of the app reaches them.
@file:JvmName("ContentPieces")

package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** The text context menu's item icons. */
class MenuIcons {
    fun drawIcon(icon: Drawable, composer: Composer, changed: Int) {
        composer.leaf(-1541271434) { ImageView(it) }.setImageDrawable(icon)
    }
}

object TextRenderer {
    @JvmStatic
    fun draw(icon: Int, changed: Int, bounds: Long, composer: Composer) {
        if (icon != 0) composer.leaf(-1541271435) { ImageView(it) }.setImageResource(icon)
    }
}

/** A lazy list's intervals: each starts at index a and holds its item content in c.d. */
class Group {
    @JvmField val intervals = ArrayList<GroupInfo>()

    /**
     * An index below the first interval's start throws NoSuchElementException, and an index past
     * the end gets the last interval, whereas Compose's interval list throws
     * IndexOutOfBoundsException for both.
     */
    fun find(index: Int): GroupInfo = intervals.last { it.a <= index }
}

class GroupInfo(@JvmField val a: Int, @JvmField val c: GroupItem)

class GroupItem(@JvmField val d: Renderable)

interface Renderable {
    fun render(scope: Any?, index: Int, composer: UiComposer, changed: Int)
}

class GroupHolder(@JvmField val a: Group)

class GroupOwner(@JvmField val b: GroupHolder, @JvmField val c: Any?)

interface ComposeContext

interface ScreenScope

object ComposableInvoker {
    /** Provides nothing the stand-in reads, then composes content. */
    @JvmStatic
    fun render(offset: LongOperation?, content: Function2<Any?, Any?, Any?>, modifier: Modifier?, context: ComposeContext?, composer: Composer, changed: Int, defaults: Int) {
        content.invoke(composer, 0)
    }
}

object LayoutKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ComposeInts.updateChangedFlags(flags)
}
