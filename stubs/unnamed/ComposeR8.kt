// Stands in for Compose runtime, UI and material3 pieces under the R8 names the settings blocks use (CarSettingsContent,
// BeaconSettingsContent, ScreenContentLambda): each hands on to the composer stand-in's own piece.
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

// ---- runtime ----

/** The empty-slot marker's type; the composer's one marker (SerializerConstants.defaultSerializer) is it. */
interface ja

object ju {
    @JvmField val a: ja = SerializerConstants.defaultSerializer
}

/** Kotlin's Unit under its R8 name. */
class ju2 private constructor() {
    companion object {
        @JvmField val a = ju2()
    }
}

/** The current composition locals' type. */
interface sm1

/** A composition local's key; a composer with nothing provided for it reads defaultValue. */
open class a70(@JvmField val defaultValue: Any?) : CompositionLocal {
    /** The library's form: a default factory and a kind. */
    constructor(factory: q2, kind: Byte) : this(factory)
}

/** updateChangedFlags: the flags as they are. */
object a01 {
    @JvmStatic fun K(flags: Int) = flags
}

/** rememberComposableLambda's result under its R8 names. */
class zs(key: Int, tracked: Boolean, block: Any?) : ComposableBlock(key, tracked, block)

class TrackedLambda(key: Int, tracked: Boolean, block: Any?) : ComposableBlock(key, tracked, block)

// ---- layout nodes ----

object cu {
    @JvmField val b = Any()
}

class dw0 : NodeFactory()

object jw0 {
    @JvmField val V = dw0()
}

/** A node property setter (node, value). */
interface bu : (Any?, Any?) -> Unit

private class Setter(private val set: (Any?, Any?) -> Unit) : bu {
    override fun invoke(node: Any?, value: Any?) = set(node, value)
}

/** An alignment, as a Gravity value. */
class xi(@JvmField val gravity: Int)

object xi0 {
    @JvmField val B: bu = Setter(Reflector.STATE_0)
    @JvmField val C: bu = Setter(Reflector.STATE_1)
    @JvmField val D: bu = Setter(Reflector.STATE_2)
    @JvmField val E: bu = Setter(Reflector.STATE_3)
    @JvmField val r = xi(Gravity.START)
    @JvmField val f = xi(Gravity.TOP or Gravity.START)
    @JvmField val s = xi(Gravity.CENTER_HORIZONTAL)
    @JvmField val o = yi(Gravity.CENTER_VERTICAL)
    /** The animation duration scale's key in a coroutine context. */
    @JvmField val c0 = object : kotlin.coroutines.CoroutineContext.Key<d81> {}
}

object f31 {
    @JvmStatic fun G(setter: bu, composer: Composer, value: Any?) = updateIfChanged(setter, composer, value)

    @JvmStatic fun F(composer: Composer) = emitUnit(composer)
}

object xc2 {
    /** Sets the node's key hash, then the unit step. */
    @JvmStatic fun v(hash: Int, composer: Composer, setter: bu, same: Composer) {
        updateIfChanged(setter, composer, hash)
        emitUnit(composer)
    }

    /** Composes content into the node just started, then ends it. */
    @JvmStatic fun u(changed: Int, content: kg0, composer: Composer, node: Boolean) {
        content.e(composer, changed)
        composer.endReplaceableGroup(node)
    }

    /** start + number + end. */
    @JvmStatic fun l(number: Int, start: String, end: String) = start + number + end

    /** Restores the canvas state saved before. */
    @JvmStatic fun w(context: yd, saved: Long) {
        context.canvas.saves = saved.toInt()
    }
}

/** A vertical arrangement. */
interface qe

object wq {
    @JvmField val c: qe = object : qe {}

    @JvmStatic fun F(items: Array<Any?>): List<Any?> = items.toList()

    /** Arrangement.Start. */
    @JvmField val a_2 = Any()

    /** Kotlin's index overflow throw. */
    @JvmStatic fun X(): Unit = throw ArithmeticException("Index overflow has happened.")
}

/** Column and Box measure policies (StackPolicy is both). */
interface pr

interface j61

object nr {
    @JvmStatic fun a(arrangement: qe, alignment: xi, composer: Composer, flags: Int): pr = StackPolicy.column(alignment.gravity)
}

object vj {
    @JvmStatic fun c(alignment: xi, propagateMin: Boolean): j61 = ComposeLayout.boxPolicy(alignment.gravity, propagateMin) as j61

    /** Box(modifier): an empty view set up by its modifier. */
    @JvmStatic fun a(modifier: w71, composer: Composer, changed: Int) = (modifier as Modifier).applyTo(composer.leaf(-1261178390) { View(it) })
}

// ---- modifiers ----

interface w71 {
    /** then */
    fun N(other: w71): w71
}

object y5 {
    @JvmStatic fun Z(composer: Composer, modifier: w71): w71 = modifier

    /** Button: content in a clickable container; enabled is a default (true) when its bit is set. */
    @JvmStatic fun k(onClick: vf0, modifier: w71?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?,
                     composer: Composer, changed: Int, defaults: Int) =
        ComposeUtils.button(onClick, modifier as UiModifier?, enabled || defaults and 4 != 0, shape, colors, border, content, composer, changed, 0)

    /** JsonConverter.isNewer, kept here by R8. */
    @JvmStatic fun a0(version: String, current: String?) = JsonConverter.isNewer(version, current)
}

class t71 private constructor() : Modifier() {
    companion object {
        @JvmField val d = t71()
    }
}

/** fillMaxWidth. */
class la0 : Modifier() {
    override fun run(view: View) {
        super.run(view)
        view.layoutParams = (view.layoutParams ?: ViewGroup.MarginLayoutParams(-2, -2)).apply { width = -1 }
    }
}

object b92 {
    @JvmField val a = la0()

    /** height(dp) */
    @JvmStatic fun c(modifier: w71, height: Float): w71 = (modifier as Modifier).size(Float.NaN, height)

    /** size(dp) */
    @JvmStatic fun f(modifier: w71, size: Float): w71 = (modifier as Modifier).size(size, size)

    /** width(dp) */
    @JvmStatic fun j(modifier: w71, width: Float): w71 = (modifier as Modifier).size(width, Float.NaN)
}

object Dimens : Modifier()

object DpUtils {
    @JvmStatic fun size(modifier: Modifier, dp: Float): Modifier = sized(modifier, dp, dp)

    @JvmStatic fun width(modifier: Modifier, dp: Float): Modifier = sized(modifier, dp, null)

    private fun sized(modifier: Modifier, width: Float, height: Float?) = modifier.then {
        val px = { dp: Float -> Math.round(dp * it.resources.displayMetrics.density) }
        it.layoutParams = (it.layoutParams ?: ViewGroup.MarginLayoutParams(-2, -2)).apply {
            this.width = px(width)
            if (height != null) this.height = px(height)
        }
    }
}

/** Arrangement.spacedBy and its alignment. */
class oe(kind: Byte) : AlignmentSpec(kind)

class se(space: Float, alignment: oe) : SpacedArrangement(space, alignment)

/** A float range (start..end). */
class oq(@JvmField val start: Float, @JvmField val end: Float)

// ---- locals and theme ----

object z5 {
    @JvmField val b: Any = CompositionLocals.localContext
}

/** LocalContentColor's value: a packed colour. */
open class cr(@JvmField val a: Long)

class ConfigValue(value: Long) : cr(value) {
    @JvmField val value = value

    companion object {
        /** Color.toString for an sRGB colour packed as ARGB in the high 32 bits. */
        @JvmStatic
        fun toColorString(color: Long): String {
            // Reads every value as sRGB; Compose packs colours of other colour spaces as half
            // floats with a colour space id in the low bits, which this does not decode.
            val argb = (color ushr 32).toInt()
            return "Color(" + (argb shr 16 and 0xff) / 255f + ", " + (argb shr 8 and 0xff) / 255f + ", " + (argb and 0xff) / 255f +
                ", " + (argb ushr 24) / 255f + ", sRGB IEC61966-2.1)"
        }
    }
}

object dw {
    /**
     * The default here is a dark grey; material3's LocalContentColor defaults to black.
     */
    @JvmField val a = a70(ConfigValue(0xFF1C1B1FL shl 32))
}

object ConfigKeys {
    @JvmField val LOCAL = dw.a
}

/** A text style: size in sp, bold or not. */
open class mo2(@JvmField val size: Float, @JvmField val bold: Boolean) : UiTextStyle

class TextStyle(size: Float, bold: Boolean) : mo2(size, bold)

/** The theme's text styles: i a small title, k body, l small body. */
class ThemeTypography(@JvmField val i: TextStyle, @JvmField val k: TextStyle, @JvmField val l: TextStyle) {
    // The names ComposeScreenRenderer reads.
    @JvmField val bodyLarge = TextStyle(16f, false)
    @JvmField val labelStyle = TextStyle(12f, false)
    @JvmField val titleStyle = TextStyle(16f, true)
    @JvmField val bodyStyle = k
}

/**
 * The theme's colours, packed: a primary, s secondary text (also secondary), w error, B outline variant, disabled text; as
 * Android colours: the window's background, a card's, text on them, and a filled control's (button, selected segment).
 */
class ThemeColors(@JvmField val a: Long, @JvmField val s: Long, @JvmField val w: Long, @JvmField val B: Long, @JvmField val disabled: Long,
    @JvmField val background: Int, @JvmField val card: Int, @JvmField val text: Int, @JvmField val container: Int) {
    @JvmField val secondary = s
}

/** MaterialTheme's values (colours a, typography b), also under the name ThemeState. */
open class y51(@JvmField val a: ThemeColors, @JvmField val b: ThemeTypography)

/** The same values under the names ComposeScreenRenderer reads. */
open class ThemeValues(colors: ThemeColors, typography: ThemeTypography) : y51(colors, typography) {
    @JvmField val colors = colors
    @JvmField val textStyles = typography
}

class ThemeState(colors: ThemeColors, typography: ThemeTypography, @JvmField val dark: Boolean) : ThemeValues(colors, typography) {
    @JvmField val typography = typography

    companion object {
        /**
         * Sizes follow Material 3's titleSmall, bodyMedium and bodySmall, but the title is bold
         * here, where Material 3 gives it medium weight.
         */
        @JvmField val TYPOGRAPHY = ThemeTypography(TextStyle(14f, true), TextStyle(14f, false), TextStyle(12f, false))

        /** Material's baseline colours, or primary from the wallpaper where given. */
        @JvmStatic fun of(dark: Boolean, primary: Int?): ThemeState = ThemeState(
            ThemeColors(packed(primary ?: if (dark) 0xFFD0BCFF.toInt() else 0xFF6750A4.toInt()),
                packed(if (dark) 0xFFCAC4D0.toInt() else 0xFF49454F.toInt()), packed(if (dark) 0xFFF2B8B5.toInt() else 0xFFB3261E.toInt()),
                packed(if (dark) 0xFF49454F.toInt() else 0xFFCAC4D0.toInt()), packed(if (dark) 0x61E6E1E5 else 0x611C1B1F),
                if (dark) 0xFF1C1B1F.toInt() else 0xFFFFFBFE.toInt(), if (dark) 0xFF2B2930.toInt() else 0xFFF1EDF4.toInt(),
                if (dark) 0xFFE6E1E5.toInt() else 0xFF1C1B1F.toInt(), if (dark) 0xFF4A4458.toInt() else 0xFFE8DEF8.toInt()),
            TYPOGRAPHY, dark)

        /** The colours of the theme composer shows. */
        @JvmStatic fun colors(composer: Composer): ThemeColors = (composer.consume(ThemeKeys.LOCAL) as ThemeState).colors

        /** A colour as Compose packs it: ARGB in the upper 32 bits. */
        @JvmStatic fun packed(argb: Int): Long = argb.toLong() shl 32
    }
}

object b61 {
    @JvmField val a = a70(ThemeState.of(false, null))

    /** MaterialTheme's restart target (colours, shapes, typography): nothing to draw without content. */
    @JvmStatic fun a(colors: fr, shapes: x62, typography: wt2, composer: Composer, changed: Int) = Unit
}

object ThemeKeys {
    @JvmField val LOCAL = b61.a
}

// ---- widgets ----

/** Text. */
object tn2 {
    @JvmStatic fun b(text: String, modifier: w71?, color: Long, fontSize: Long, weight: Any?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: mo2?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int) {
        // Only the modifier, the style's size and boldness and the colour reach the view; font
        // size, weight, spacing, decoration, line height, overflow, wrapping and line limits are
        // ignored, unlike Compose's Text.
        val view = composer.text(text)
        (modifier as Modifier?)?.applyTo(view)
        view.textSize = style?.size ?: 14f
        view.setTypeface(null, if (style?.bold == true) Typeface.BOLD else Typeface.NORMAL)
        if (color != 0L) view.setTextColor((color ushr 32).toInt())
    }
}

object ComposeTextField {
    @JvmStatic fun text(text: String, modifier: UiModifier?, color: Long, fontSize: Long, weight: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: UiTextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        tn2.b(text, modifier as w71?, color, fontSize, weight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines,
            style as mo2?, composer, changed, changed1, defaults)

    @JvmStatic fun render(text: String, modifier: UiModifier?, color: Long, fontSize: Long, weight: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: UiTextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        text(text, modifier, color, fontSize, weight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style,
            composer, changed, changed1, defaults)
}

/** OutlinedTextField: label, the field (its edits go to onValueChange), supporting text; an error shows in red. */
object z51 {
    @JvmStatic fun a(value: String, onValueChange: gg0, modifier: w71?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, supporting: Any?, isError: Boolean, leading: Any?, trailing: Any?, prefix: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visual: Any?, keyboard: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val box = composer.open(-1520371829, LinearLayout.VERTICAL)
        (modifier as Modifier?)?.applyTo(box)
        composer.call(label)
        // Placeholder, leading and trailing icons, prefix, text style, visual transformation,
        // keyboard options and line limits are ignored here, unlike material3's OutlinedTextField.
        val field: EditText = composer.field(value, onValueChange, singleLine)
        field.isEnabled = enabled || defaults and 8 != 0
        if (isError) field.setTextColor(Color.RED)
        composer.call(supporting)
        composer.close()
    }
}

/** Slider over valueRange in steps + 1 intervals; onValueChange gets each value, onFinished runs when let go. */
object t51 {
    /** Two floats packed (x high, y low). */
    @JvmStatic fun h(x: Float, y: Float): Long = zt1.pack(x, y)

    /** The motion duration scale in a coroutine context (1 when none is set). */
    @JvmStatic fun y(context: kotlin.coroutines.CoroutineContext): Float = context[xi0.c0]?.s() ?: 1f

    /** Kotlin's mapCapacity. */
    @JvmStatic fun G(size: Int): Int = if (size < 3) size + 1 else size + size / 3

    @JvmStatic fun j(value: Float, onValueChange: gg0, modifier: w71?, enabled: Boolean, range: oq, steps: Int,
        onFinished: vf0?, composer: Composer, changed: Int, defaults: Int) {
        // Steps 0 still gives one interval, so the bar has only its two ends; material3's Slider
        // is continuous when steps is 0.
        val max = steps + 1
        val unit = (range.end - range.start) / max
        // enabled is ignored here, unlike material3's Slider, which blocks input when it is false.
        val bar = composer.slider(Math.round((value - range.start) / unit), max, { p -> onValueChange.invoke(range.start + p * unit) },
            onFinished?.let { Runnable { it.a() } })
        (modifier as Modifier?)?.applyTo(bar)
    }
}
