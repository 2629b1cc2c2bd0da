// Stand-in for the Shizuku client pieces the code keeps under other names; each hands on to rikka.shizuku.Shizuku (api 13.1.5).
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import rikka.shizuku.Shizuku
import rikka.shizuku.ShizukuApiConstants

/** Shizuku's static client state. */
object ServiceBinderHolder {
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val binderListeners = BinderListeners()

    /** The Shizuku binder and its service once received (set by the binder-received path). */
    @JvmField var binder: IBinder? = null
    @JvmField var service: BinderProvider? = null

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
class ServiceBinding(@JvmField val component: ComponentName) : Shizuku.UserServiceArgs(component) {
    var autoCreate = true
        set(value) { field = value; super.daemon(value) }
    var tag = ""
        set(value) { field = value; super.tag(value).processNameSuffix(value) }
    var version = 0
        set(value) { field = value; super.version(value) }

    /** The arguments as Shizuku's addUserService reads them. */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT, component)
        putString(ShizukuApiConstants.USER_SERVICE_ARG_TAG, tag)
        putInt(ShizukuApiConstants.USER_SERVICE_ARG_VERSION_CODE, version)
        putBoolean(ShizukuApiConstants.USER_SERVICE_ARG_DAEMON, autoCreate)
    }
}

/** Shizuku's user-service connections, one per service class. */
object ServiceConnectionCache {
    @JvmField val entries = HashMap<String, ServiceConnectionEntry>()
}

/** One user-service connection and the ServiceConnections waiting on it. */
class ServiceConnectionEntry(@JvmField val binding: ServiceBinding) {
    @JvmField val listeners = ArrayList<ServiceConnection>()
}

/** Shizuku's server interface. */
interface BinderProvider

/** The server's addUserService call. */
interface ShellBinder : BinderProvider {
    @Throws(RemoteException::class)
    fun bind(connection: ServiceConnectionEntry, args: Bundle)
}
