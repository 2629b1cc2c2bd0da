/*
 * Runs commands through a shell service bound via Shizuku and reports each outcome as a Result.
 * runShellCommand gates every call: it waits up to 3 seconds for Shizuku, checks its permission,
 * then gets the service from bindShellService, which serializes binding with serviceMutex. The
 * command runs on the IO dispatcher, and its text reply is split into an exit code and output. Any
 * exception clears the shared shellService so the next call binds again.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import nl.jalleto.commute.IShellService
import nl.jalleto.commute.radio.ShellService

object ShizukuManager {

    var shellService: IShellService? = null
    val serviceMutex = Mutex()

    fun failure(message: String): Result<Nothing> {
        return Result.failure(IllegalStateException(message))
    }

    /**
     * Running is tested before permission, so a stopped Shizuku reports NOT_RUNNING whatever its
     * permission state.
     */
    fun shellStatus(): ShellStatus = when {
        !ServiceBinderHolder.isRunning() -> ShellStatus.NOT_RUNNING
        ServiceBinderHolder.checkPermission() != PackageManager.PERMISSION_GRANTED -> ShellStatus.NO_PERMISSION
        else -> ShellStatus.READY
    }

    /**
     * Returns true at once if Shizuku runs. Otherwise it registers a ShellTask holding ready as a
     * binder listener, waits up to timeout, and rechecks isRunning, so a timeout gives false
     * unless Shizuku came up meanwhile.
     */
    suspend fun awaitShizuku(timeout: Long): Boolean {
        if (ServiceBinderHolder.isRunning()) return true
        val ready = CompletableDeferred<Unit>()
        val task = ShellTask(ready)
        // A binder that is already there is reported at once, always on the main thread
        if (ServiceBinderHolder.binderReady) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.onBinderReceived()
            } else {
                ServiceBinderHolder.mainHandler.post { task.onBinderReceived() }
            }
        }
        synchronized(ServiceBinderHolder.binderListeners) {
            ServiceBinderHolder.binderListeners.add(BinderListenerEntry(task))
        }
        // The listener is removed on every exit; the catch also covers cancellation and rethrows
        // it after cleanup.
        try {
            withTimeoutOrNull(timeout) { ready.await() }
        } catch (cause: Throwable) {
            ServiceBinderHolder.remove(task)
            throw cause
        }
        ServiceBinderHolder.remove(task)
        return ServiceBinderHolder.isRunning()
    }

    suspend fun bindShellService(context: Context): IShellService? = serviceMutex.withLock {
        // A held service is reused only if its binder still answers a ping; this return leaves
        // bindShellService, and withLock releases the mutex.
        shellService?.takeIf { it.asBinder().pingBinder() }?.let { return it }
        val connected = CompletableDeferred<IShellService?>()
        val versionCode = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        }.getOrElse { 0L }.toInt()
        val args = ServiceBinding(ComponentName(context.packageName, ShellService::class.java.name)).apply {
            autoCreate = false
            tag = "shell"
            version = versionCode
        }
        try {
            withContext(Dispatchers.Main) {
                rikka.shizuku.Shizuku.bindUserService(args, ServiceConnectionListener(connected))
            }
        } catch (e: Exception) {
            // A failed bind yields null, which runShellCommand reports as the service not
            // starting; a cancelled caller stays cancelled.
            if (e is CancellationException) throw e
            return null
        }
        // Gives null if no connection arrives within 8 seconds.
        withTimeoutOrNull(8000) { connected.await() }
    }

    suspend fun runShellCommand(context: Context, command: FunctionOne): Result<String> {
        if (!awaitShizuku(3000)) return failure("Shizuku is not running")
        if (ServiceBinderHolder.checkPermission() != PackageManager.PERMISSION_GRANTED) {
            return failure("Commute Hub has no Shizuku permission")
        }
        val service = bindShellService(context) ?: return failure("Shizuku shell service did not start")
        return try {
            val raw = withContext(Dispatchers.IO) { command(service) as String }
            // The reply is "code|output": "0|ok" succeeds with "ok", "1|denied" fails as "exit 1:
            // denied", and "hello" with no bar parses to code -1 and fails as "exit -1: hello".
            val code = raw.substringBefore('|').trim().toIntOrNull() ?: -1
            val output = raw.substringAfter('|')
            if (code == 0) Result.success(output) else failure("exit $code: $output")
        } catch (e: Exception) {
            shellService = null
            failure("shell service died: ${e.message}")
        }
    }

    /**
     * These wrappers differ only in the command object handed to runShellCommand, so all share its
     * gating, binding and exit-code handling.
     */
    suspend fun runDefaultCommand(context: Context): Result<String> {
        return runShellCommand(context, CommandId())
    }

    @JvmName("runWithCoordinates")
    suspend fun runWithCoordinates(context: Context, mode: Int, latitude: Double, longitude: Double): Result<String> {
        return runShellCommand(context, GpsCommand(mode, latitude, longitude))
    }

    suspend fun runCommandText(context: Context, commandText: String): Result<String> {
        return runShellCommand(context, SpotifyPlaylistAction(commandText, 3))
    }

    suspend fun runWithRequest(context: Context, request: ShellTarget): Result<String> {
        return runShellCommand(context, RouteCommand(request))
    }
}
