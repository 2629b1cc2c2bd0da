// Stands in for Compose's modifier companion and size/spacing modifiers under the local names ComposeContentLambda
// and ComposeScreenRenderer use.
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
    @JvmStatic fun gap(modifier: Modifier, width: Float): UiModifier = modifier.size(width, Float.NaN)

    /** height(dp), as a column's gap */
    @JvmStatic fun spacing(modifier: Modifier, height: Float): UiModifier = modifier.size(Float.NaN, height)
}
