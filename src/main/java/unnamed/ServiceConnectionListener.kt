/*
 * Turns a ServiceConnection callback into a coroutine result. The binder is wrapped as
 * IShellService, cached in ShizukuManager.shellService for other callers, and handed to whoever
 * awaits connected.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.CompletableDeferred
import nl.jalleto.commute.IShellService

/** Receives the bound shell service, caches it in ShizukuManager and completes connected with it. */
class ServiceConnectionListener(private val connected: CompletableDeferred<IShellService?>) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = IShellService.Stub.asInterface(binder)
        ShizukuManager.shellService = service
        // complete takes effect only the first time, so after a reconnect shellService is
        // refreshed but connected still holds the first service.
        connected.complete(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Only the cached reference is cleared; connected stays completed.
        ShizukuManager.shellService = null
    }
}
