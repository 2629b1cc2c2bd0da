// Stands in for Compose UI's layout-node pieces as the Java inlines them: node factory, node property setters,
// modifier companions, measure-policy types and the column policy functions.
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

interface UiModifier

object ModifierCompanion : Modifier()

object ModifierRoot : Modifier()

interface MeasurePolicy

interface LayoutPolicy : MeasurePolicy

/** Makes a layout node's View: a LinearLayout that its measure policy then sets up. */
open class NodeFactory {
    fun create(context: android.content.Context): View = LinearLayout(context)

    companion object {
        @JvmField val CONSTRUCTOR = NodeFactory()
    }
}

object LayoutNodes {
    @JvmField val FACTORY = NodeFactory.CONSTRUCTOR

    /** The node's layout node; it must be attached. */
    fun requireLayoutNode(node: PointerInputNode): PointerInputNode {
        check(node.attached) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }
        return node
    }
}

object ComposeMeta {
    @JvmField val instance = Any()
}

object NodeDefaults {
    @JvmField val companion = Any()
}

/** The node property setters (node, value). */
object Reflector {
    @JvmField val STATE_0: (Any?, Any?) -> Unit = { node, modifier -> (modifier as Modifier).applyTo(node as View) }
    /**
     * Ignores both arguments, where Compose's ComposeUiNode.SetCompositionLocalMap gives the node
     * its composition locals.
     */
    @JvmField val STATE_1: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val STATE_2: (Any?, Any?) -> Unit = { node, policy -> StackPolicy.of(policy).applyTo(node as LinearLayout) }
    /**
     * Ignores both arguments, where Compose's SetCompositeKeyHash stores the hash on the node.
     */
    @JvmField val STATE_3: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val topAlign: Any = Gravity.START
}

object LayoutKeys {
    @JvmField val setModifier = Reflector.STATE_0
    @JvmField val setLocals = Reflector.STATE_1
    @JvmField val setMeasurePolicy = Reflector.STATE_2
    @JvmField val setCompositeKeyHash = Reflector.STATE_3
    @JvmField val startAlignment: Any = Gravity.START
    @JvmField val boxAlignment: Any = Gravity.TOP or Gravity.START
}

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, flags: Int) = StackPolicy.column(alignment)
}

object ColumnPolicies {
    @JvmStatic fun column(arrangement: Any?, alignment: Any?, composer: Composer, flags: Int) = StackPolicy.column(alignment)

    /** Row (the name says column): children centred or at the top or bottom as the vertical bias says. */
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Arrangement, composer: Composer, flags: Int): ColumnPolicy =
        StackPolicy(LinearLayout.HORIZONTAL, if (alignment.bias < 0) Gravity.TOP else if (alignment.bias > 0) Gravity.BOTTOM else Gravity.CENTER_VERTICAL)
}
