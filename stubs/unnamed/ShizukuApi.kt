// Stand-in for the Shizuku client pieces the code keeps under other names; each hands on to rikka.shizuku.Shizuku (api 13.1.5).
package unnamed

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import rikka.shizuku.Shizuku

/** Shizuku's static client state. */
object ServiceBinderHolder {
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val binderListeners = BinderListeners()

    /** Shizuku keeps its own ready flag private; a binder that answers is the closest public sign. */
    val binderReady: Boolean get() = Shizuku.pingBinder()

    fun isRunning(): Boolean = Shizuku.pingBinder()

    fun checkPermission(): Int = Shizuku.checkSelfPermission()

    fun remove(listener: Shizuku.OnBinderReceivedListener): Boolean = Shizuku.removeBinderReceivedListener(listener)
}

/** Shizuku's list of binder-received listeners: an entry added here is registered with Shizuku. */
class BinderListeners {
    fun add(entry: BinderListenerEntry) = Shizuku.addBinderReceivedListener(entry.listener)
}

/** Shizuku.ListenerHolder. */
class BinderListenerEntry(val listener: Shizuku.OnBinderReceivedListener)

/** Shizuku.UserServiceArgs with its builder calls as properties; the service's process is named after its tag. */
class ServiceBinding(component: ComponentName) : Shizuku.UserServiceArgs(component) {
    var autoCreate = true
        set(value) { field = value; super.daemon(value) }
    var tag = ""
        set(value) { field = value; super.tag(value).processNameSuffix(value) }
    var version = 0
        set(value) { field = value; super.version(value) }
}
