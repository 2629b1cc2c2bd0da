// Stands in for small Compose UI, graphics and runtime pieces CommonHelpers uses: checks, rounding, bounds, paths, insets, the view tracker.
package unnamed

import android.graphics.Path
import android.graphics.RectF
import android.view.View
import java.util.WeakHashMap

object Preconditions {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object Rounding {
    fun toNearestInt(value: Float) = Math.round(value)
}

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** A path with its rectangle scratch space. */
class Shape {
    @JvmField var rect: RectF? = null
    @JvmField val path = Path()

    /** Sets this path to a combined with b by op (Path.Op order: 0 difference, 1 intersect, ...). */
    fun combine(a: Shape, b: Shape, op: Int) = path.op(a.path, b.path, Path.Op.values()[op])

    fun reset() {
        path.reset()
    }
}

object PathHelper {
    fun create() = Shape()

    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

class InsetValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

class NamedInsets(@JvmField val insets: InsetValues, @JvmField val name: String)

/** One tracker per view, kept while something uses it. */
class ViewTracker(@JvmField val view: View) {
    @JvmField var users = 0

    companion object {
        @JvmField val trackers = WeakHashMap<View, Any?>()
    }
}

/** The effect of a tracker's user: counts it in, and gives what counts it out again. */
class TrackerFunction(private val tracker: ViewTracker, private val view: View, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        tracker.users++
        return Runnable {
            if (--tracker.users == 0) synchronized(ViewTracker.trackers) { ViewTracker.trackers.remove(view) }
        }
    }
}

/** A node setter that sets nothing on this stand-in's nodes. */
class SingleArgFunction(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) {}
}
