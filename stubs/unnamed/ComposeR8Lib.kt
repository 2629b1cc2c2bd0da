// Stands in, compile-level with plain behaviour, for the Compose foundation/ui/material3 internals that the library
// branches of CarSettingsContent and ZeroAnimator name (drawing, scrolling, text cursor, effects, theme restarts).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// ---- CarSettingsContent kind 3: a border drawn inside a rect ----

class e7

/** A rect: left a, top b, right c, bottom d. */
class zt1(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun i(): Boolean = a >= c || b >= d
    fun e(): Float = Math.min(c - a, d - b)
    /** Top-left and size, packed (x high, y low). */
    fun g(): Long = pack(a, b)
    fun f(): Long = pack(c - a, d - b)

    companion object {
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** A rounded shape: e its corner radius, packed. */
class tx1(@JvmField val e: Long)

/** A solid-colour brush. */
class mc2(@JvmField val a: Long)

/** A stroke: width, miter, cap, join. */
class hf2(@JvmField val width: Float, miter: Float, cap: Int, join: Int, defaults: Int)

/** A canvas: its saves and clips, as drawn. */
class CanvasRecord {
    @JvmField val clips = ArrayList<FloatArray>()
    @JvmField var saves = 0
    fun l() { saves++ }
    fun f(left: Float, top: Float, right: Float, bottom: Float, op: Int) { clips.add(floatArrayOf(left, top, right, bottom)) }
}

/** A draw context: its canvas and the owner (b) holding it. */
class yd() {
    /** A font resolution result (d) and the one before it (ComposeSlotLambda's span fonts). */
    constructor(d: Any?, next: yd?) : this() {
        this.d = d
        this.next = next
    }

    @JvmField var d: Any? = null
    @JvmField var next: yd? = null
    @JvmField val canvas = CanvasRecord()
    @JvmField var b: Any? = null
    fun k(): Long = canvas.saves.toLong()
    fun f(): CanvasRecord = canvas
}

/** A draw scope: the round rects drawn, in order. */
class o60 {
    @JvmField val context = yd()
    @JvmField val drawn = ArrayList<Any?>()
    fun K(): yd = context

    companion object {
        /**
         * Records the brush, offsets, radius and stroke in drawn and paints nothing, while a
         * DrawScope round-rect draw renders onto the canvas.
         */
        @JvmStatic fun S0(scope: o60, brush: mc2, topLeft: Long, size: Long, radius: Long, stroke: hf2?, defaults: Int) {
            scope.drawn.add(arrayOf(brush, topLeft, size, radius, stroke))
        }
    }
}

// ---- restart targets of library composables (kinds 4-11, 19, default) ----

class p5 {
    companion object {
        @JvmField val M0: Class<*> = p5::class.java
    }
}

/** A layout composable: content composed for its owner. */
class gu {
    fun a(owner: p5, content: kg0, composer: Composer, changed: Int) {
        content.e(composer, changed)
    }
}

class am2

object j20 {
    @JvmStatic fun a(label: String, value: String, onChange: gg0, composer: Composer, changed: Int) {
        composer.text(label)
        composer.field(value, onChange, true)
    }
}

class fr
class x62
class wt2

/** PaddingValues. */
class o12(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

enum class cs0 { Min, Max }


/** A CoroutineScope under its R8 name. */
interface fy : CoroutineScope

class mb1

/** A fling's settle step: velocity on the state, with the spec. */
class rc1(@JvmField val velocity: Float, @JvmField val state: e32, @JvmField val spec: mb1, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** A library radio button's restart target (not the app's radios). */
class Radio
class je
class zw0
class on1

object go {
    @JvmStatic fun m(radio: Radio, style: je, content: zw0, composer: Composer, changed: Int) = Unit
    @JvmStatic fun k(item: on1, style: je, content: zw0, composer: Composer, changed: Int) = Unit
}

class eb2

object gz0 {
    @JvmStatic fun d(style: eb2, modifier: w71, content: kg0, composer: Composer, changed: Int) {
        content.e(composer, changed)
    }
}

/** The time range row's restart target: the same row. */
object as2 {
    @JvmStatic fun f(title: String, initial: jr0, onChange: gg0, composer: Composer, changed: Int) =
        CarScreens.showTimeRange(title, initial as IntRange, onChange, composer, changed)
}

interface jr0

class uz2(@JvmField val d: p5)

/** An effect of the host (kinds 0, 1): a suspend block on its owner. */
class tz2(@JvmField val host: uz2, completion: Continuation<*>?, @JvmField val kind: Byte) : kg0 {
    override fun e(first: Any?, second: Any?): Any? = ju2.a
}

// ---- kind 2, 16: boxes with size callbacks and a measure policy ----

/** A size callback: the size goes into the state. */
class z2(@JvmField val state: MutableState2<Any?>, @JvmField val kind: Byte) : gg0 {
    override fun h(value: Any?): Any? {
        state.value = value
        return ju2.a
    }
}

object hs0 {
    @JvmStatic fun A(modifier: w71, onSize: gg0): w71 = modifier
    /** The key of the motion duration scale in a coroutine context. */
    @JvmField val L = xi0.c0
}

class m32(@JvmField val scope: fy, @JvmField val state: kd2)

/** Several composable contents run in order (kind 0). */
class xv0(@JvmField val contents: List<*>, @JvmField val kind: Byte) : kg0 {
    override fun e(first: Any?, second: Any?): Any? {
        for (content in contents) (content as kg0).e(first, second)
        return ju2.a
    }
}

class x81(@JvmField val holder: m32) : j61

// ---- kind 15: scrolling by a target ----

class cu1 {
    @JvmField var d = 0f
}

class e22(@JvmField val a: h22)

// ---- kind 20: dragging the text cursor ----

class eu1 {
    @JvmField var d = 0L
}

class eg1(@JvmField val a: Long) {
    companion object {
        /** Two packed offsets added. */
        @JvmStatic fun f(first: Long, second: Long): Long = zt1.pack(
            Float.fromBits((first shr 32).toInt()) + Float.fromBits((second shr 32).toInt()),
            Float.fromBits(first.toInt()) + Float.fromBits(second.toInt()))
    }
}

enum class sj0 { Cursor, Selection }

interface dk0

/** Haptic feedback: the kinds performed. */
class co1 : dk0 {
    @JvmField val performed = ArrayList<Int>()
    fun a(kind: Int) { performed.add(kind) }
}

class vm2 {
    @JvmField var k: dk0? = null
    @JvmField var cursor = 0L
    fun C(handle: sj0, position: Long) { cursor = position }
    fun o(): Any? = cursor
    fun v(value: Any?): Boolean = true
}

class lp1 {
    @JvmField var consumed = false
    fun a() { consumed = true }
}

/** Kotlin's Result.Failure under its R8 name. */
class dw1(@JvmField val exception: Throwable)

/** Kotlin's CharSequence.isBlank under its R8 holder's name. */
object ze2 {
    @JvmStatic fun P(text: CharSequence): Boolean = text.isBlank()
}

interface RowContentScope
