// Stands in for Compose library pieces under the local names ComposeContentLambda and ComposeScreenRenderer use:
// modifiers, layout policies, arrangements, scopes, widgets.
package unnamed

object ModifierChain {
    @JvmField val empty: Modifier = ModifierCompanion
}

object SizeModifiers {
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size, size)
}

object Gaps {
    /** fillMaxWidth() */
    @JvmField val EMPTY: Modifier = la0()

    /** width(dp), as a row's gap */
    @JvmStatic fun gap(modifier: Modifier, width: Float): Modifier = modifier.size(width, Float.NaN)

    /** height(dp), as a column's gap */
    @JvmStatic fun spacing(modifier: Modifier, height: Float): Modifier = modifier.size(Float.NaN, height)
}

// ---- the layout, widget and scope pieces ComposeScreenRenderer names (UiComposer's callers) ----

object ComposeNodes {
    @JvmField val NODE = Any()
}

object NodeFactories {
    @JvmField val CONSTRUCTOR = NodeFactory.CONSTRUCTOR
}

/** Arrangement.Top: children one after another from the top, no space between. */
object TopArrangement : VerticalArrangement {
    override fun getSpacing() = 0f

    override fun arrange(scope: MeasureScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        var y = 0
        for (i in sizes.indices) {
            outPositions[i] = y
            y += sizes[i]
        }
    }
}

/** Column: the name R8 left it under says row. */
object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: VerticalArrangement, alignment: HorizontalBias, composer: Composer, flags: Int) =
        ColumnMeasurePolicy(arrangement, alignment)
}

/** isSystemInDarkTheme (also wo2.b), as the theme the app shows says. */
object StateManagement {
    @JvmStatic fun isDark(composer: Composer): Boolean = DynamicColorSwitch.isDark(composer)
}

object wo2 {
    @JvmStatic fun b(composer: Composer) = StateManagement.isDark(composer)
}

object LayoutComposables {
    @JvmStatic fun flowRow(modifier: UiModifier?, horizontal: SpacedArrangement, vertical: Any?, overflow: Any?, maxItems: Int, maxLines: Int,
                           content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeSpacing.flowRow(modifier ?: ModifierCompanion, horizontal, vertical, overflow, maxItems, maxLines, content, composer, changed, defaults)

    /** A section card holding content. */
    @JvmStatic fun provideContent(content: Any?, composer: Composer, changed: Int) = ComposeSpacing.sectionCard(content, composer, changed)
}

object SegmentShapes {
    @JvmStatic fun itemShape(index: Int, count: Int, composer: Composer) = o32.c(index, count, composer)
}

object SegmentedButtons {
    @JvmStatic fun button(scope: SegmentedScope, selected: Boolean, onClick: Action, shape: Any?, modifier: UiModifier?, enabled: Boolean,
                          colors: Any?, border: Any?, padding: Any?, icon: Any?, label: Any?, composer: Composer, c: Int, c1: Int, d: Int) =
        m11.b(Composer.SCOPE, selected, { onClick.invoke() }, shape, null, enabled, colors, border, padding, icon, label, composer, c, c1, d)
}

/** FilterChip: the label in a clickable chip, checked (and filled) while selected. */
object OptionComposables {
    @JvmStatic fun option(selected: Boolean, onClick: Action, label: Any?, modifier: UiModifier?, enabled: Boolean, a: Any?, b: Any?, c: Any?,
                          d: Any?, e: Any?, f: Any?, g: Any?, composer: Composer, changed: Int, defaults: Int) {
        // Ignores modifier and enabled, so the chip stays clickable, where material3's FilterChip
        // takes no clicks when enabled is false.
        val chip = composer.clickable(-1711985619, onClick, true)
        composer.call(label)
        composer.close()
        chip.setPadding(composer.px(12f), composer.px(6f), composer.px(12f), composer.px(6f))
        chip.setBackgroundColor(if (selected) ThemeState.colors(composer).container else 0x1F000000)
        chip.isSelected = selected
    }
}

/** DropdownMenuItem: leading icon and text in a clickable row. */
object MenuComposables {
    @JvmStatic fun menuItem(text: ComposableSlot, onClick: Action, modifier: UiModifier?, leading: ComposableSlot?, enabled: Boolean, a: Any?,
                            b: Any?, composer: Composer, changed: Int) {
        // Ignores modifier and enabled, so the row always takes clicks, unlike material3's
        // DropdownMenuItem when disabled.
        val row = composer.clickable(-1564419129, onClick, true)
        row.setPadding(composer.px(16f), composer.px(12f), composer.px(16f), composer.px(12f))
        row.dividerDrawable = android.graphics.drawable.GradientDrawable().apply { setSize(composer.px(12f), 0) }
        row.showDividers = android.widget.LinearLayout.SHOW_DIVIDER_MIDDLE
        composer.call(leading)
        composer.call(text)
        composer.close()
    }
}

/** weight(weight, fill) in a row or column. */
class FillWeight(private val weight: Float, fill: Boolean) : Modifier() {
    override fun run(view: android.view.View) {
        super.run(view)
        val p = view.layoutParams as? android.widget.LinearLayout.LayoutParams ?: android.widget.LinearLayout.LayoutParams(0, -2)
        // fill is ignored, so the view always takes its whole share, where Compose's weight with
        // fill false lets it take less.
        p.weight = weight
        p.width = 0
        view.layoutParams = p
    }
}

/** PaddingValues, in dp. */
class ContentPadding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

interface OptionsScope

interface SegmentedScope

interface ContentScope
