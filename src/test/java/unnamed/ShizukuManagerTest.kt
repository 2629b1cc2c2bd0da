/*
 * Runs ShizukuManager against an in-process ShizukuServer, started in each test with or without
 * permission. It checks both the shell status reported and the effects of the commands run.
 * Commands go through call, which keeps the main looper turning while the suspend call runs on
 * another thread. Their effects are read back from Robolectric's Wi-Fi service and its queue of
 * started activities.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import moe.shizuku.server.ShizukuServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShizukuManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Stops any server a previous test started, so each test begins with no shell.
     */
    @Before
    fun stopShizuku() = ShizukuServer.stop(app)

    /** Runs the app's call off the main thread, as the app does, while the main looper runs. */
    private fun <T> call(block: suspend () -> T): T {
        // supplyAsync runs the block on the common pool, off the test's thread.
        val task = CompletableFuture.supplyAsync { runBlocking { block() } }
        while (!task.isDone) {
            // The test thread is the main looper's thread, so if the call waits on work posted
            // there, only this idling lets it finish; without it the loop would never end.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // get() rethrows a failure of the block wrapped in an ExecutionException.
        return task.get()
    }

    /**
     * The failure message, or null for a success.
     */
    private fun failure(result: Result<String>) = result.exceptionOrNull()?.message

    @Test
    fun switchesWifiOffThroughTheShellService() {
        ShizukuServer.start(app, true)
        assertEquals(ShellStatus.READY, ShizukuManager.shellStatus())
        val result = call { ShizukuManager.runWithRequest(app, ShellTarget.WIFI_OFF) }
        assertTrue(result.toString(), result.isSuccess)
        assertFalse(app.getSystemService(WifiManager::class.java)!!.isWifiEnabled)
    }

    @Test
    fun aFailingCommandGivesItsExitCodeAndOutput() {
        ShizukuServer.start(app, true)
        // With activity checks on, starting an intent that resolves to nothing fails, so the
        // command exits with code 1 and its error text.
        shadowOf(app).checkActivities(true)
        val result = call { ShizukuManager.runWithRequest(app, ShellTarget.OPEN_FLITSMEISTER) }
        assertTrue(failure(result)!!.startsWith("exit 1: Error: Activity not started, unable to resolve Intent"))
    }

    @Test
    fun withoutShizukuNothingRuns() {
        assertEquals(ShellStatus.NOT_RUNNING, ShizukuManager.shellStatus())
        assertEquals("Shizuku is not running", failure(call { ShizukuManager.runDefaultCommand(app) }))
    }

    @Test
    fun withoutPermissionNothingRuns() {
        ShizukuServer.start(app, false)
        assertEquals(ShellStatus.NO_PERMISSION, ShizukuManager.shellStatus())
        assertEquals("Commute Hub has no Shizuku permission", failure(call { ShizukuManager.runDefaultCommand(app) }))
    }

    @Test
    fun navigationSpotifyAndHandOffStartTheirActivities() {
        ShizukuServer.start(app, true)
        assertTrue(call { ShizukuManager.runWithCoordinates(app, 0, 52.1, 5.1) }.isSuccess)
        // Started activities are read off in the order the commands ran.
        assertEquals(Uri.parse("google.navigation:q=52.1,5.1&mode=d"), shadowOf(app).nextStartedActivity.data)
        assertTrue(call { ShizukuManager.runCommandText(app, "spotify:playlist:abc") }.isSuccess)
        assertEquals(Uri.parse("spotify:playlist:abc"), shadowOf(app).nextStartedActivity.data)
        assertTrue(call { ShizukuManager.runDefaultCommand(app) }.isSuccess)
        // The default command starts RouteHandoffActivity by its component.
        assertEquals(ComponentName(app, "nl.jalleto.commute.car.RouteHandoffActivity"), shadowOf(app).nextStartedActivity.component)
    }
}
