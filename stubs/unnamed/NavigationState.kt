// Stands in, compile-level with plain behaviour, for androidx.navigation's controller state that PreferenceFunction's
// library case (the saved-state restore) fills, and the savedstate helpers it calls.
package unnamed

import android.content.Context
import android.os.Bundle

class NavigationState {
    @JvmField var navigatorState: Bundle? = null
    @JvmField var backStack: Array<Bundle>? = null
    @JvmField val backStackIds = LinkedHashMap<Int, String?>()
    @JvmField val backStackStates = LinkedHashMap<String, Any?>()
}

class NavigationController(@JvmField val context: Context) {
    @JvmField val state = NavigationState()
    @JvmField var deepLinkHandled = false
}

object NavigationFactory {
    @JvmStatic fun createController(context: Context) = NavigationController(context)
}

object SavedStateErrors {
    @JvmStatic fun keyNotFound(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'")
}

object BundleLists {
    @JvmStatic fun getBundleList(key: String, bundle: Bundle): ArrayList<Bundle> =
        bundle.getParcelableArrayList(key, Bundle::class.java) ?: SavedStateErrors.keyNotFound(key)
}

class DequeList(capacity: Int) : java.util.ArrayDeque<Any?>(capacity)

class EntryState(@JvmField val bundle: Bundle)
