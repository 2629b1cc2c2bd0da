/*
 * Runs the beacon setup flows end to end under Robolectric, against a local BeaconServer (with its
 * Wi-Fi and network shadows) and a ReleaseServer for firmware. Every test points the "beacon_url"
 * preference at a fresh beacon. The connect and update helpers build the connector or firmware
 * coroutine and hand it Seen states, so each state change is recorded and whole sequences can be
 * asserted. The error and message states are shared by all calls in one test, so each assert sees
 * the most recent write.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BeaconServer.Wifi::class, BeaconServer.Net::class])
class BeaconDeviceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var beacon: BeaconServer

    /** A state that keeps every value written to it. */
    private class Seen<T>(initial: T) : MutableState<T> {
        val values = mutableListOf(initial)
        override var value: T
            get() = values.last()
            set(value) { values.add(value) }
        override fun component1() = value
        override fun component2(): (T) -> Unit = { value = it }
    }

    /**
     * Plain float holder; update uses it to check that progress reaches 1 when the update
     * finishes.
     */
    private class Progress : MutableFloatState {
        override var floatValue = 0f
        override fun component1() = floatValue
        override fun component2(): (Float) -> Unit = { floatValue = it }
    }

    /**
     * JUnit makes a new instance for each test, so these start empty every time.
     */
    private val error = Seen<String?>(null)
    private val message = Seen<String?>(null)
    private val info = Seen<NetworkApiClient?>(null)

    @Before
    fun start() {
        // The password and version given here are the values the tests later compare against.
        beacon = BeaconServer("setup-pass", "1.0.0", 1)
        // Committed before any connect, so the connector reaches this test's server.
        AppPrefs.getPrefs(app).edit().putString("beacon_url", beacon.url()).commit()
    }

    @After
    fun stop() = beacon.stop()

    /**
     * runBlocking waits for the connector to finish, so the returned history is complete.
     */
    private fun connect(password: String): Seen<ConnectState> {
        val state = Seen(ConnectState.IDLE)
        runBlocking {
            BeaconConnector(app, error, Seen(true), Seen(password), message, state, info, Seen(null)).invoke(this)
        }
        return state
    }

    /**
     * Connects with the beacon's correct password and throws if the Result failed, so callers
     * always start with a working client.
     */
    private fun client() = runBlocking { NetworkApiClient.connect(app, "setup-pass") }.getOrThrow()

    @Test
    fun connectReadsTheBeaconAndSetsItsClock() {
        val state = connect("setup-pass")
        assertEquals(listOf(ConnectState.IDLE, ConnectState.CONNECTING, ConnectState.CONNECTED), state.values)
        assertEquals("Connected to beacon Beacon 1 (firmware 1.0.0)", message.value)
        assertEquals("setup-pass", AppPrefs.INSTANCE.getBeaconPassword(app))
        // Both sides are epoch seconds; the 5-second slack absorbs the time the connect takes.
        assertTrue(Math.abs(beacon.clock - System.currentTimeMillis() / 1000) <= 5)
    }

    @Test
    fun connectFailsOnAWrongPasswordOrNoAnswer() {
        // On a failed join the state drops back to IDLE instead of staying at CONNECTING.
        assertEquals(listOf(ConnectState.IDLE, ConnectState.CONNECTING, ConnectState.IDLE), connect("wrong-pass").values)
        assertEquals("Could not join the beacon's Wi-Fi: wrong password, or the beacon is not in setup mode", error.value)
        // With the server stopped, joining still succeeds but no reply comes back, so the error
        // differs and info stays null.
        beacon.stop()
        assertEquals(ConnectState.IDLE, connect("setup-pass").value)
        assertTrue(error.value!!, error.value!!.startsWith("Connected, but the beacon did not answer: "))
        assertNull(info.value)
    }

    @Test
    fun settingsPatternAndDetectionReachTheBeacon() = runBlocking {
        val client = client()
        // interval_min goes out as the string "250" and reads back as the int 250.
        assertEquals("Settings saved", client.getSettings(mapOf("name" to "Desk", "interval_min" to "250")).getOrThrow())
        val read = client.readBeaconInfo()
        assertEquals("Desk", read.name)
        assertEquals(250, read.settings.intervalMin)
        assertEquals("Showing pattern 3", client.testPattern(3, "ff0000", null).getOrThrow())
        // The null second colour reaches the beacon as an empty string.
        assertEquals(mapOf("pattern" to "3", "color1" to "ff0000", "color2" to ""), beacon.lastTest)
        assertEquals("Detection saved", client.detect(mapOf("show_s" to "5", "ignore" to "aa:bb:cc:dd:ee:ff")).getOrThrow())
        assertEquals("5", (AppTask(client, null, 0).invoke(null, null) as JsonValue).json.getString("show_s"))
        assertEquals("Detection cleared", client.clearDetection().getOrThrow())
        assertEquals(0, (AppTask(client, null, 0).invoke(null, null) as JsonValue).json.length())
    }

    @Test
    fun aWrongPasswordGetsTheBeaconsMessage() = runBlocking {
        val client = client()
        beacon.password = "changed-pass"
        assertEquals("Wrong password", client.getSettings(mapOf("name" to "Desk")).exceptionOrNull()?.message)
        assertEquals("Beacon 1", client.readBeaconInfo().name)
    }

    /**
     * The state starts at CONNECTED. A new client is made for each call unless one is passed in,
     * which lets a test connect before changing the password.
     */
    private fun update(release: FirmwareRelease, client: NetworkApiClient = client()): Seen<FirmwareState> {
        val state = Seen(FirmwareState.CONNECTED)
        val progress = Progress()
        runBlocking {
            FirmwareUpdateCoroutine(app, Seen(release), Seen(client), Seen(client.readBeaconInfo()),
                state, error, message, progress).invoke(this)
        }
        if (state.value == FirmwareState.DONE) assertEquals(1f, progress.floatValue)
        return state
    }

    /**
     * Points gitea_url and gitea_repo at the release server, then runs the task built with the app
     * and 4 and unwraps its ResultBox, throwing on failure.
     */
    private fun latestRelease(releases: ReleaseServer): FirmwareRelease {
        AppPrefs.getPrefs(app).edit().putString("gitea_url", releases.url()).putString("gitea_repo", releases.repo).commit()
        @Suppress("UNCHECKED_CAST")
        return (AppTask(app, null, 4).invoke(null, null) as ResultBox<FirmwareRelease>).getOrThrow()
    }

    @Test
    fun firmwareUpdateInstallsTheLatestReleaseAndConfirmsIt() {
        val releases = ReleaseServer()
        releases.publish("v1.2.0", "1.2.0", false, "home", "office")
        releases.publish("v1.3.0-rc1", "1.3.0", true, "home", "office")
        val release = latestRelease(releases)
        assertEquals("1.2.0", release.version)
        assertEquals("1.2.0", AppPrefs.getPrefs(app).getString("fw_latest", null))
        val state = update(release)
        assertEquals(
            listOf(FirmwareState.CONNECTED, FirmwareState.DOWNLOADING, FirmwareState.INSTALLING, FirmwareState.REBOOTING, FirmwareState.DONE),
            state.values,
        )
        assertEquals("Beacon 1 now runs firmware 1.2.0", message.value)
        // The beacon ends up on "home", the first variant listed for the release.
        assertEquals("home", beacon.runningVariant)
        releases.stop()
    }

    @Test
    fun aDamagedDownloadOrARefusedUploadLeavesTheBeaconConnected() {
        val releases = ReleaseServer()
        releases.publish("v1.2.0", "1.2.0", false, "home")
        val release = latestRelease(releases)
        // The asset is replaced with an image whose version differs from the one published, so the
        // download check fails and the state stays at CONNECTED.
        releases.replace("v1.2.0", "beacon-home-1.2.0.bin", BeaconServer.image("home", "6.6.6"))
        assertEquals(FirmwareState.CONNECTED, update(release).value)
        assertEquals("Download failed: Checksum mismatch: download damaged", error.value)
        releases.replace("v1.2.0", "beacon-home-1.2.0.bin", BeaconServer.image("home", "1.2.0"))
        // The client is created before the password change so that it connects; the upload is then
        // refused and the beacon keeps firmware 1.0.0.
        val client = client()
        beacon.password = "changed-pass"
        assertEquals(FirmwareState.CONNECTED, update(release, client).value)
        assertEquals("Update failed: Wrong setup password", error.value)
        assertEquals("1.0.0", beacon.version)
        releases.stop()
    }
}
