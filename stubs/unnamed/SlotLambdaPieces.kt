// Stands in for the Compose library pieces (R8 names) that ComposeSlotLambda's library branches use: animated
// layout, effects, the animatable, text span fonts, pointer input. No screen of the app reaches these branches.
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.input.pointer.PointerInputEventHandler

class rv0

/** A value's display form (identity here). */
class yu {
    fun a(value: rv0): Any = value

    companion object {
        @JvmField val j = yu()
    }
}

class dr2(@JvmField val c: ReadableState<Any?>)

interface n61 {
    fun y(): Boolean

    fun v0(width: Int, height: Int, alignmentLines: Any?, placement: Any?): Any?
}

interface e61 {
    fun d(constraints: Long): yn1
}

class yn1(@JvmField val d: Int, @JvmField val e: Int)

class wv(@JvmField val a: Long)

object l80 {
    @JvmField val d: Any = emptyMap<Any, Any>()
}

class g5(@JvmField val placeable: yn1, kind: Byte)

interface ow

/** A scope builder's items, composed in order. */
class qw {
    @JvmField val a = ArrayList<Any?>()

    fun a(content: ow, composer: Composer, flags: Int) {
        for (item in a) (item as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
    }
}

interface hs2

class gc(@JvmField var value: Any?)

/** The animatable follows state (a LaunchedEffect body). */
class n(private val state: ReadableState<Any?>, private val animatable: db, continuation: Any?, kind: Byte) : kg0 {
    override fun e(first: Any?, second: Any?): Any? {
        animatable.d.value = state.value
        return Unit
    }
}

class n42(private val value: gc, kind: Byte) : vf0 {
    override fun a(): Any? = value.value
}

/** derivedStateOf: the source read anew on every read. */
object bc2 {
    /**
     * Unlike Compose's derivedStateOf, no result is cached, so source.a() runs on every read even
     * when nothing it reads has changed.
     */
    @JvmStatic fun a(source: vf0): ReadableState<Any?> = object : ReadableState<Any?> {
        override fun getValue(): Any? = source.a()
    }
}

object gf2 {
    @JvmStatic fun G(radix: Int, text: String): Long? = text.toLongOrNull(radix)
}

class d8(@JvmField val e: Any?)

class ne0

class ef0 {
    companion object {
        @JvmField val f = ef0()
    }
}

class bf0(@JvmField val a: Int)

class cf0(@JvmField val a: Int)

class sc2(@JvmField val g: ne0?, @JvmField val d: ef0?, @JvmField val e: bf0?, @JvmField val f: cf0?)

interface oe0 {
    fun b(family: ne0?, weight: ef0, style: Int, synthesis: Int): vt2
}

class vt2(@JvmField val d: Typeface)

class qe0(@JvmField val typeface: Typeface, kind: Byte)

class z61

/** The pointer handler of a press-interaction modifier. */
class ka2(@JvmField val scope: fy, @JvmField val state: MutableState2<Any?>, @JvmField val source: s91, @JvmField val latest: MutableState2<Any?>) : PointerInputEventHandler

/** pointerInput: the stand-in delivers no pointer events, so the modifier stays as it is. */
object mg2 {
    @JvmStatic fun a(modifier: w71, key: Any?, handler: PointerInputEventHandler): w71 = modifier
}
