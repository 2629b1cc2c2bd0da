// Stands in for AndroidX internals kept under local names: saved-state providers and SavedStateHandle (savedstate,
// activity, Compose saveable), the Bundler trace frame and host call (car.app), SafeIterableMap's iterator
// (arch.core) and the window metrics (window).
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.car.app.utils.RemoteUtils
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.Serializable

/** SavedStateRegistry.SavedStateProvider. */
fun interface BundleProvider {
    fun saveState(): Bundle
}

/** ComponentActivity as its saved-state provider reads it. */
open class ActivityHost(@JvmField val activityResultRegistry: ResultRegistry)

/** SaveableStateRegistry: the values to save, by key. */
interface SaveableStateOwner {
    fun performSave(): Map<String, List<Any?>>
}

/** androidx.core's bundleOf. */
object BundleFactory {
    @JvmStatic
    fun bundleOf(entries: Array<Pair<Any?, Any?>>): Bundle {
        val bundle = Bundle(entries.size)
        for (entry in entries) {
            val key = entry.first as String
            // Strings, boxed numbers and booleans fall to putSerializable here, where
            // androidx.core's bundleOf writes them with putString, putInt, putBoolean and the
            // like.
            when (val value = entry.second) {
                null -> bundle.putString(key, null)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.name} for key \"$key\"")
            }
        }
        return bundle
    }
}

/** A saveable map written to a Parcel. */
class ParcelableMap(@JvmField val map: Map<*, *>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeMap(map)
}

/** SavedStateHandle: the values, the providers asked on save, and the state flows whose values are saved. */
class BundleBuilder {
    @JvmField val values = LinkedHashMap<String, Any?>()
    @JvmField val providers = LinkedHashMap<String, BundleProvider>()
    @JvmField val stateFlows = LinkedHashMap<String, ge2>()

    /**
     * Any value is stored with no type check, where SavedStateHandle.set throws
     * IllegalArgumentException for a type a Bundle cannot hold.
     */
    fun set(key: String, value: Any?) {
        values[key] = value
        stateFlows[key]?.value = value
    }
}

/** MutableStateFlow under its R8 name. */
interface ge2 : MutableStateFlow<Any?>

/** Bundler.Trace's frame: the object at one level and what was done to it. */
class BundleFrame(@JvmField val name: String, @JvmField val target: Any) {
    fun describe() = "[" + ClassNames.nameOf(target.javaClass) + ", " + name + "]"
}

/** RemoteUtils.HostCall. */
fun interface HostCall : RemoteUtils.HostCall

/** SafeIterableMap's ascending iterator, from the entry in e to the one in d. The entries here carry no links to
 * the next one, so it yields e and then d. */
class SupportIterator : Iterator<Any?> {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null

    override fun hasNext() = e != null

    override fun next(): Any? {
        val entry = e ?: throw NoSuchElementException()
        e = if (entry === d) null else d
        return entry
    }
}

/** androidx.window's WindowMetricsCalculator. */
interface MetricsFactory {
    fun createWindowMetrics(context: Context, scanner: BeaconScanner?): ez2
}

/** androidx.window's WindowMetrics: the window bounds and density. */
class ez2(@JvmField val bounds: Rect, @JvmField val density: Float)

/** A view-attach callback (marker). */
interface ViewCallback
