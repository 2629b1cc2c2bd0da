/*
 * Small compose pieces used as slot lambdas; each receives the composer untyped and casts it to
 * Composer. OptionIcon draws a thin bar that is coloured only for the selected mode.
 * ColorPickAction forwards its colour string to onSelect's h. ColorPalette holds the choices as
 * six hex strings.
 */
package unnamed

import android.content.Context

// Small pieces of ComposeSlotLambda's items: the tab bar's indicator, the reset button's label, colour swatches.

/** Kind 5: the tab's indicator, filled while its tab is shown. */
class OptionIcon(private val mode: SetupMode, private val selected: SetupMode, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val pill = c.leaf(-1032495767) { android.view.View(it) }
        pill.layoutParams = android.widget.LinearLayout.LayoutParams(c.px(32f), c.px(4f))
        // An unselected tab gets colour 0, which is fully transparent in ARGB, so its bar still
        // takes up space but shows nothing.
        pill.setBackgroundColor(if (mode == selected) 0xFF6750A4.toInt() else 0)
        return Unit
    }
}

/** Kind 9: the radio rules' reset button label. */
class ButtonContent(plan: RadioPlan, kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = (composer as Composer).text("Reset to defaults")
}

/** Kind 0: a colour swatch picked. */
class ColorPickAction(private val onSelect: gg0, private val color: String, kind: Byte) : vf0 {
    override fun a(): Any? = onSelect.h(color)
}

/** A row that opens a sub-screen. */
class EntryItem(@JvmField val label: String, @JvmField val screen: String)

/** Kind 1: a card's content over a context and a state; nothing in the tree says what it shows. */
class ContextStateContent(context: Context, state: MutableState2<Any?>, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}

object ColorPalette {
    /** The colours a swatch row offers, as hex RGB (see the README's settings). */
    @JvmField val colors: List<String> = listOf("6750A4", "006A6A", "386A20", "8B5000", "B3261E", "7D5260")
}
