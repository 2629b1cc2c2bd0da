// Stands in for the small Compose runtime and UI pieces BeaconScanner's singletons are typed with.
package unnamed

import android.content.ServiceConnection

/** BiasAlignment.Vertical: a vertical bias from -1 (top) to 1 (bottom). */
class Arrangement(@JvmField val bias: Float)

/** DensityImpl: density and font scale. */
class DensityScale(@JvmField val density: Float, @JvmField val fontScale: Float) : MutableDensity

interface MutableDensity

/** Rect: the four edges. */
class FloatRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** Singletons of merged library classes, told apart by kind. */
class TaggedCallback(@JvmField val kind: Byte)

class TaggedProvider(@JvmField val kind: Byte)

class TaggedMarker(@JvmField val kind: Byte)

class TaggedFactory(@JvmField val kind: Byte)

class IndexedEntry(@JvmField val index: Int)

/** A composable body. */
fun interface ContentBlock {
    fun invoke(composer: Composer, changed: Int)
}

/** The restart block of ContentModifier.drawContent (kind 7): draws the content again. */
class RecomposeAction(
    @JvmField val kind: Byte,
    @JvmField val changed: Int,
    @JvmField val receiver: Any?,
    @JvmField val content: ContentBlock,
) : (Composer, Int) -> Unit {
    /**
     * force is ignored and changed or 1 goes on as it is; the library's restart blocks pass it
     * through updateChangedFlags first.
     */
    override fun invoke(composer: Composer, force: Int) {
        (receiver as ContentModifier).drawContent(content, composer, changed or 1)
    }
}

interface ContentModifier {
    fun drawContent(content: ContentBlock, composer: Composer, changed: Int)
}

interface SizeProvider {
    fun getDefaultSize(): MutableDensity
}

/** SnapshotMutationPolicy. */
/** SnapshotMutationPolicy under its second name: equivalent hands on to equalsPolicy. */
interface EqualityPolicy : MutationPolicy {
    fun equalsPolicy(oldValue: Any?, newValue: Any?): Boolean

    override fun equivalent(a: Any?, b: Any?) = equalsPolicy(a, b)
}

interface PackedSizeProvider {
    fun getPackedSize(): Long
}

interface SlotResettable {
    fun resetEntries(entryStore: EntryStore)
}

interface EntryStore {
    fun clear()
}

interface ValueMatcher {
    fun matchesOther(first: Any?, other: Any?): Boolean
}

interface LayoutDirectionProvider {
    fun getLayoutDirection(): LayoutDirection
}

/** GMS ConnectionTracker's bound service connection. */
interface BoundConnection : ServiceConnection
