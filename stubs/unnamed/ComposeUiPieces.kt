// Stands in for Compose UI pieces kept under local names: Modifier.Node and its elements, layout (measure scopes,
// placement, alignment lines, layout nodes), focus, the autofill host, and the pointer-input hit path.
package unnamed

import android.content.Context
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Modifier.Node: a modifier's node, attached while its layout node is; the callbacks do nothing unless overridden. */
abstract class BaseFragment {
    /**
     * Any caller can write isAttached here, while Compose's Modifier.Node keeps its setter private
     * and only the runtime changes it as the node attaches and detaches.
     */
    @JvmField var isAttached = false

    open fun onStart() {}

    open fun onStop() {}

    open fun onDetach() {}

    open fun reset() {}
}

abstract class ElementNode : BaseFragment()

abstract class BaseNode : BaseFragment()

/** DelegatingNode: a node that hands its callbacks on to the nodes it delegates to. */
abstract class ModifierNodeBase : BaseFragment() {
    @JvmField val delegates = ArrayList<Any>()

    /**
     * Here delegate only records node in the list and returns it, whereas Compose's
     * DelegatingNode.delegate also links the node to this one and attaches it when this node is
     * already attached.
     */
    fun <T : Any> delegate(node: T): T {
        delegates.add(node)
        return node
    }
}

interface PoolSlot

class PoolItem : BaseFragment() {
    @JvmField var slot: PoolSlot? = null

    /** Lets go of slot if this item still holds it. */
    fun clearSlot(slot: PoolSlot) {
        if (this.slot === slot) this.slot = null
    }
}

/** MutableVector as the hit path holds it: the first count items of the array are in use. */
class EntryList(@JvmField var count: Int, @JvmField var items: Array<Any?>) {
    fun count(): Int = count

    operator fun iterator(): Iterator<Any?> = items.asList().subList(0, count).iterator()

    fun removeAt(index: Int): Any? {
        val item = items[index]
        System.arraycopy(items, index + 1, items, index, count - index - 1)
        items[--count] = null
        return item
    }
}

/** A pointer-input node on the hit path: the pointers it tracks (slot) and where events go. */
abstract class DispatchEntry {
    @JvmField val slot = EntryList(0, arrayOfNulls(4))

    abstract fun dispatch(event: InputEvent, context: DispatchContext, listeners: TaskListeners, flag: Boolean): Boolean
}

class EntryPool(@JvmField val capacity: Int)

interface InputEvent

interface DispatchContext

interface TaskListeners

/** ModifierNodeElement: creates its node, and updates a node it created before. */
abstract class NodeElementBase<N : BaseFragment> {
    abstract fun create(): N

    abstract fun update(node: N)
}

abstract class AbstractModifierElement : NodeElementBase<BaseFragment>()

/** An element base whose two methods are named createState and recycle. */
abstract class ObjectPool : NodeElementBase<BaseFragment>() {
    abstract fun createState(): BaseFragment

    abstract fun recycle(node: BaseFragment)

    override fun create() = createState()

    override fun update(node: BaseFragment) = recycle(node)
}

class NodeImpl : BaseFragment() {
    @JvmField var state: ControlState? = null
}

interface ControlState

interface NodeListener

class HolderNode(@JvmField val element: NodeStateHolder) : ElementNode()

/** CacheDrawModifierNode: the size provider it draws with and the block that builds the cache; refresh() marks the cache stale. */
class DelegatingSizeNode(@JvmField val provider: DelegatingSizeProvider, @JvmField var delegate: FunctionOne) : BaseFragment() {
    @JvmField var stale = true

    fun refresh() {
        stale = true
    }
}

/** CacheDrawScope's Density: b() the density, r() the font scale. */
interface m10 {
    fun b(): Float

    fun r(): Float
}

/** BuildDrawCacheParams: b() the density it draws with, its size and layout direction. */
interface fl {
    fun b(): m10

    /**
     * Here size defaults to 0 and layout direction to Ltr, while Compose's BuildDrawCacheParams
     * leaves both abstract for each implementer to supply.
     */
    fun size(): Long = 0L

    fun getLayoutDirection(): LayoutDirection = LayoutDirection.Ltr
}

/** The cache block's result (e: what it holds). */
open class qx1 {
    @JvmField var e: Any? = null
}

/** DrawModifierNode. */
interface Owner {
    fun placeItems(drawScope: DrawScope)
}

/** FocusEventModifierNode as some nodes name it. */
interface StateObserver {
    fun onStateChanged(state: NodeState)
}

interface NodeState

interface RegistrationListener

/** An owner whose registry holds the listeners registered with it. */
class ViewModelHolder {
    @JvmField val registry = ListenerRegistry()

    class ListenerRegistry {
        @JvmField val listeners = LinkedHashSet<RegistrationListener>()

        fun register(listener: RegistrationListener) {
            listeners.add(listener)
        }

        fun unregister(listener: RegistrationListener) {
            listeners.remove(listener)
        }
    }
}

interface IntrinsicMeasureScope : Density

/** MeasureScope: lays a node out at a size with its alignment lines and a placement block. */
interface MeasureScope : IntrinsicMeasureScope {
    fun getLayoutDirection(): LayoutDirection

    /**
     * This toPx rounds to an Int through roundToPx, unlike Compose's Density.toPx, which returns
     * the unrounded Float.
     */
    fun toPx(dp: Float): Int = roundToPx(dp)

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any?): MeasureResult
}

/** What measure returns: the size and the alignment lines, placing children when asked. */
interface MeasureResult {
    val width: Int
    val height: Int
}

/** IntrinsicMeasurable; a node with no intrinsic size of its own answers 0. */
interface IntrinsicMeasurable {
    /**
     * Every intrinsic answers 0 unless overridden here, whereas Compose's IntrinsicMeasurable
     * gives none of these four methods a body.
     */
    fun minIntrinsicWidth(height: Int): Int = 0

    fun maxIntrinsicWidth(height: Int): Int = 0

    fun minIntrinsicHeight(width: Int): Int = 0

    fun maxIntrinsicHeight(width: Int): Int = 0
}

/** Measurable: measured once with constraints into a Placeable; its parent data (a weight for rows and columns). */
interface Measurable : IntrinsicMeasurable {
    fun measure(constraints: Long): Placeable

    val parentData: Any? get() = null
}

/** LayoutModifierNode. */
interface MeasureModifier {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

interface MeasuringNode : MeasureModifier

/** MeasurePolicy's methods as a row or column policy overrides them, with RowColumnMeasurePolicy's. */
interface IntrinsicSized {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int

    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int

    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int

    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int

    fun arrangeMainAxis(mainAxisLayoutSize: Int, childrenMainAxisSize: IntArray, mainAxisPositions: IntArray, scope: MeasureScope)

    fun createConstraints(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, isPrioritizing: Boolean): Long

    fun mainAxisSize(placeable: Placeable): Int

    fun crossAxisSize(placeable: Placeable): Int

    fun placeHelper(
        placeables: Array<Placeable?>, scope: MeasureScope, mainAxisPositions: IntArray, mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int, crossAxisOffset: IntArray?, currentLine: Int, startIndex: Int, endIndex: Int,
    ): MeasureResult
}

/** Arrangement.Vertical. */
interface VerticalArrangement {
    fun getSpacing(): Float

    fun arrange(scope: MeasureScope, totalSize: Int, sizes: IntArray, outPositions: IntArray)
}

/** Arrangement.Horizontal as some arrangements name it. */
interface SpacingProvider {
    fun getSpacing(): Float

    fun placeChildren(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
}

/** A column's placement block: each child at its main-axis position, aligned across by the column's alignment. */
class ColumnPlacement(
    @JvmField val placeables: Array<Placeable?>,
    @JvmField val policy: ColumnMeasurePolicy,
    @JvmField val crossAxisLayoutSize: Int,
    @JvmField val scope: MeasureScope,
    @JvmField val mainAxisPositions: IntArray,
) : FunctionOne {
    override fun invoke(placeScope: Any?): Any? {
        for ((i, placeable) in placeables.withIndex()) {
            if (placeable == null) continue
            val x = policy.horizontalAlignment.calculateOffset(placeable.width, crossAxisLayoutSize, scope.getLayoutDirection())
            (placeScope as ArrangeScope).placeAt(placeable, x, mainAxisPositions[i], 0f)
        }
        return Unit
    }
}

object EmptyMap {
    @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}

/** A padding node's placement block: the child placed at the padding's top left. */
class PlacementBlock(@JvmField val node: PaddingModifier, @JvmField val placeable: Placeable, @JvmField val kind: Byte) : FunctionOne {
    override fun invoke(placeScope: Any?): Any? {
        val scope = placeScope as ArrangeScope
        scope.placeAt(placeable, scope.toPx(node.paddingLeft), scope.toPx(node.paddingTop), 0f)
        return Unit
    }
}

/** A minimum-size node's placement block: the child centred in width x height. */
class PlacementAction(@JvmField val width: Int, @JvmField val placeable: Placeable, @JvmField val height: Int) : FunctionOne {
    override fun invoke(placeScope: Any?): Any? {
        (placeScope as ArrangeScope).placeAt(placeable, (width - placeable.width) / 2, (height - placeable.height) / 2, 0f)
        return Unit
    }
}

/** The alignment lines and the minimum interactive size a node reads. */
object AlignmentKeys {
    @JvmField val PADDING = Any()
    @JvmField val FIRST_BASELINE = Any()
    @JvmField val LAST_BASELINE = Any()
}

/** CompositionLocal reads from a node: the value the node's locals hold for key, else the key's default. */
object ModifierLocals {
    @JvmField val values = java.util.WeakHashMap<Any, MutableMap<Any, Any?>>()
    @JvmField val defaults = HashMap<Any, Any?>()

    @JvmStatic
    fun get(node: Any, key: Any): Any? {
        val local = values[node]
        return if (local != null && local.containsKey(key)) local[key] else defaults[key]
    }
}

/** Placeable.PlacementScope: places a child at a position in its parent. */
abstract class ArrangeScope : Density {
    fun toPx(dp: Float): Int = Math.round(dp * density)

    abstract fun placeAt(placeable: Placeable, x: Int, y: Int, zIndex: Float)

    companion object {
        @JvmStatic
        fun placeInto(scope: ArrangeScope, placeable: Placeable, x: Int, y: Int) = scope.placeAt(placeable, x, y, 0f)

        /** place(offset): x in the high half of the packed offset, y in the low. */
        @JvmStatic
        fun placeWithOffset(scope: ArrangeScope, placeable: Placeable, offset: Long) =
            scope.placeAt(placeable, (offset shr 32).toInt(), offset.toInt(), 0f)
    }
}

abstract class PlaceScope : ArrangeScope()

/** A Box's measure policy: its content alignment. */
class BoxPolicy(@JvmField val alignment: Alignment)

object LayoutPlacer {
    /** Places a Box child: aligned in the box by alignment (its bias from -1 to 1 on each axis). */
    @JvmStatic
    fun place(scope: PlaceScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) {
        val horizontal = if (layoutDirection == LayoutDirection.Ltr) alignment.horizontalBias else -alignment.horizontalBias
        val x = Math.round((boxWidth - placeable.width) / 2f * (1 + horizontal))
        val y = Math.round((boxHeight - placeable.height) / 2f * (1 + alignment.verticalBias))
        scope.placeAt(placeable, x, y, 0f)
    }
}

/** A list item's slot sizes: the leading width it was given. */
class ColumnSpec(@JvmField val provider: Provider?)

fun interface Provider {
    fun get(): Any?
}

/** A wrap-content modifier: its alignment block (free size and layout direction to the child's offset). */
class LayoutSpec(@JvmField val block: Function2<Any?, Any?, Any?>)

object Spacing

/** LayoutNode as a lookahead scope reaches it: measured once, its measure pass, and the values it records. */
abstract class LayoutNode : Density {
    @JvmField var routeResolver: NavRouteResolver? = null

    abstract fun measureOnce(): Measured

    abstract fun measurePass(): MeasurePass
}

class MeasurePass {
    @JvmField val tracker = HashSet<Any?>()
}

/** A measured node: its position for an offset, and its size packed in a long. */
interface Measured {
    fun position(offset: Long): Long

    fun packedSize(): Long
}

/** An alignment line key, ordered. */
interface Ref : Comparable<Ref>

class ArraySet(capacity: Int) : HashSet<Any?>(capacity)

object BuildersKt {
    /** Offset.round(): the packed float offset rounded to a packed int offset. */
    @JvmStatic
    fun packOffset(offset: Long): Long {
        // Math.round turns a NaN coordinate into 0 here, where Compose's Offset.round uses
        // Kotlin's roundToInt, which throws on NaN.
        val x = Math.round(Float.fromBits((offset shr 32).toInt()))
        val y = Math.round(Float.fromBits(offset.toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}

/** FocusState: whether the node is focused, and its layout node. */
open class FocusState(private val focused: Boolean, @JvmField val layoutNode: LayoutNodeInfo?) {
    fun isFocused() = focused
}

/** FocusEventModifierNode's callback. */
interface FocusListener {
    fun onFocusChanged(oldState: FocusState?, newState: FocusState?)
}

interface FocusEventNode

interface FocusRequestNode {
    fun refreshFocus()
}

/** The focus event node a focusable delegates to: the focus state it was last told. */
class FocusEventHandler(kind: Int, @JvmField val onChange: FocusStateFunction, mask: Int) : FocusEventNode {
    @JvmField var state = FocusState(false, null)

    fun currentState() = state
}

/** A function reference to a node's focus-change method. */
class FocusStateFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)

/** PinnableContainer: pinned while focused. */
interface FocusRequest {
    fun request()

    fun cancel()
}

/** The observed read of a node's pinnable container (a FocusRequest under its class as key). */
class FocusCallback(@JvmField val holder: ResultHolder, @JvmField val node: Any, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        holder.value = ModifierLocals.get(node, FocusRequest::class.java)
        return Unit
    }
}

/** The Android host of a composition: its view and the system services it reaches through it. */
open class PlatformHost(@JvmField val view: View) {
    fun getAutofillManager(): AutofillManager = view.context.getSystemService(AutofillManager::class.java)!!

    fun getInputMethodManager(): InputMethodManager = view.context.getSystemService(InputMethodManager::class.java)!!
}

class ComposeView

open class AndroidView(context: Context) : View(context)

/** The semantic tree autofill reads: nodes by id, and their bounds, two packed longs each, in cache. */
class LayoutTree {
    @JvmField val nodes = HashMap<Int, LayoutNodeInfo>()
    @JvmField val cache = LongCache()

    fun indexOf(node: LayoutNodeInfo) = node.layoutSlot * 2
}

class LongCache {
    @JvmField var data: Any = LongArray(0)
}

class BoundsCache

/** A layout node's owner; autofill is true when it has autofill semantics. */
class NodeOwner {
    @JvmField var autofill = false
}

object RuntimeHelpers {
    @JvmStatic
    fun layoutNodeOf(state: FocusState): LayoutNodeInfo? = state.layoutNode

    @JvmStatic
    fun createChannel(capacity: Int, overflow: BufferOverflow) = EventChannel(Channel(capacity, overflow))

    /** launch(scope) { block }; context and the default mask are left at their defaults. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, block: BaseSuspendLambda, defaults: Int) = DeferredJob(scope.launch { block.run() })
}

interface NodeCoordinates

interface UiNode

class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

interface Sized
