// Stand-in for the Shizuku server (the Shizuku app's shell process): answers attach, permission and version, and runs user services in-process on the DeviceShell stand-in.
package moe.shizuku.server

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import nl.jalleto.commute.radio.DeviceShell
import nl.jalleto.commute.radio.ShellService
import rikka.shizuku.Shizuku
import rikka.shizuku.ShizukuApiConstants

class ShizukuServer(private val granted: Boolean) : IShizukuService.Stub() {

    companion object {
        const val SHELL_UID = 2000

        /** Hands a server to the app the way ShizukuProvider does; granted says if the app may use it. */
        @JvmStatic
        fun start(context: Context, granted: Boolean) {
            ShellService.shell = DeviceShell(context)
            Shizuku.onBinderReceived(ShizukuServer(granted), context.packageName)
        }

        /** The server goes away: the app holds no binder. */
        @JvmStatic
        fun stop(context: Context) {
            Shizuku.onBinderReceived(null, context.packageName)
        }
    }

    override fun attachApplication(application: IShizukuApplication, args: Bundle?) {
        application.bindApplication(Bundle().apply {
            putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_UID, SHELL_UID)
            putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_VERSION, version)
            putString(ShizukuApiConstants.BIND_APPLICATION_SERVER_SECONTEXT, seLinuxContext)
            putBoolean(ShizukuApiConstants.BIND_APPLICATION_PERMISSION_GRANTED, granted)
            putBoolean(ShizukuApiConstants.BIND_APPLICATION_SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE, false)
        })
    }

    override fun getVersion() = Shizuku.getLatestServiceVersion()

    override fun getUid() = SHELL_UID

    override fun getSELinuxContext() = "u:r:shell:s0"

    override fun checkSelfPermission() = granted

    /** Creates the service named in args in this process and hands its binder to the connection. */
    override fun addUserService(connection: IShizukuServiceConnection, args: Bundle): Int {
        val component = args.getParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT, ComponentName::class.java)!!
        connection.connected(Class.forName(component.className).getConstructor().newInstance() as IBinder)
        return 0
    }

    /**
     * Nothing is stopped here, so the service instance created by addUserService stays in use,
     * whereas Shizuku stops the user service it started.
     */
    override fun removeUserService(connection: IShizukuServiceConnection, args: Bundle) = 0

    override fun checkPermission(permission: String?) = throw UnsupportedOperationException()
    override fun newProcess(cmd: Array<out String>?, env: Array<out String>?, dir: String?) = throw UnsupportedOperationException()
    override fun getSystemProperty(name: String?, defaultValue: String?) = throw UnsupportedOperationException()
    override fun setSystemProperty(name: String?, value: String?) = throw UnsupportedOperationException()
    override fun requestPermission(requestCode: Int) = throw UnsupportedOperationException()
    override fun shouldShowRequestPermissionRationale() = false
    override fun exit() = throw UnsupportedOperationException()
    override fun attachUserService(binder: IBinder?, options: Bundle?) = throw UnsupportedOperationException()
    override fun dispatchPackageChanged(intent: Intent?) = throw UnsupportedOperationException()
    override fun isHidden(uid: Int) = false
    override fun dispatchPermissionConfirmationResult(requestUid: Int, requestPid: Int, requestCode: Int, data: Bundle?) = throw UnsupportedOperationException()
    override fun getFlagsForUid(uid: Int, mask: Int) = throw UnsupportedOperationException()
    override fun updateFlagsForUid(uid: Int, mask: Int, value: Int) = throw UnsupportedOperationException()
}
