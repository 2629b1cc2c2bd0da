/*
 * Drives the app's background jobs end to end under Robolectric: timer ticks for the rules,
 * Android Auto re-checks, the watchdog and the lost-beacon check, car Bluetooth and volume
 * broadcasts, beacon scan results, geofence transitions, the route hand-off activity and the radio
 * toggle. Each test seeds AppPrefs, sends an intent or starts an activity, then calls settle so
 * the main looper and the receivers' coroutines under work have finished. Results are read from
 * prefs, the history log, scheduled alarms, posted notifications, started activities and the music
 * stream. setUp gives every test the same baseline: Shizuku stopped, Android Auto announced with
 * state 0, and media at index 5 of 10.
 */
package nl.jalleto.commute

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageInfo
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.TelephonyManager
import androidx.compose.runtime.MutableState
import com.google.android.gms.location.Geofence
import com.google.android.projection.gearhead.AndroidAutoHost
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moe.shizuku.server.ShizukuServer
import nl.jalleto.commute.beacon.BeaconReceiver
import nl.jalleto.commute.car.CarReceiver
import nl.jalleto.commute.car.RouteHandoffActivity
import nl.jalleto.commute.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import unnamed.AppPrefs
import unnamed.AsyncRunner
import unnamed.BeaconScanner
import unnamed.BeaconUuid
import unnamed.CarConnectionManager
import unnamed.CommuteController
import unnamed.GeofencingAnswers
import unnamed.NavApp
import unnamed.NavComponents
import unnamed.PlaceKind
import unnamed.PlaceRecord
import unnamed.RadioStation
import unnamed.RadioToggleAction
import unnamed.RequestGate
import unnamed.savePlaces

/**
 * The receivers' and the route hand-off's jobs. The app's code (package unnamed) runs on the main
 * looper's clock, so its waits (Android Auto's start wait, the polls) pass at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["unnamed"], shadows = [GeofencingAnswers::class])
class CoreJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPrefs.getPrefs(app)
    private val audio get() = app.getSystemService(AudioManager::class.java)!!
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val wifi get() = app.getSystemService(WifiManager::class.java)!!
    /**
     * The car's Bluetooth address; the other addresses in these tests belong to devices that are
     * not the car.
     */
    private val car = "AA:BB:CC:DD:EE:01"
    /** The receivers' work: AsyncRunner launches it as children of this job. */
    private val work = SupervisorJob()

    @Before
    fun setUp() {
        // Running the receivers' coroutines on the main looper as children of work lets settle run
        // them on the test clock and, through work.children, see when they have ended.
        AsyncRunner.context = Dispatchers.Main + work
        // Every test starts with Shizuku not running; tests that need shell commands start it,
        // with true for access given, as the radio tile test's false case shows.
        ShizukuServer.stop(app)
        // Registers the provider under the authority that car connection queries use, so the app
        // can read Android Auto's state.
        Robolectric.setupContentProvider(AndroidAutoHost::class.java, "androidx.car.app.connection")
        // State 0 is the baseline; tests announce 2 where Android Auto must be found connected.
        AndroidAutoHost.announce(app, 0)
        // A maximum of 10 makes the percentages easy to trace: index 5 is 50 %, a saved 30 % is
        // index 3, and 75 % ends up at index 8.
        shadowOf(audio).setStreamMaxVolume(10)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        // The Bluetooth tests read device names and arm scans, both of which need these runtime
        // permissions.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
    }

    /**
     * Runs the main looper until done() holds and, with drain, the receivers' work has ended and nothing is left to
     * run. The clock only moves on to the next task: while the work waits for another thread (the shell's commands
     * run on Dispatchers.IO), the test waits in real time, so a slow thread changes neither the clock nor the outcome.
     */
    private fun settle(drain: Boolean = true, done: () -> Boolean = { true }) {
        val looper = shadowOf(Looper.getMainLooper())
        // A 60 s real-time limit; the failure message carries the history log, so a stuck job
        // shows its last steps.
        val until = System.nanoTime() + 60_000_000_000L
        while (true) {
            looper.idle()
            // With drain, done alone is not enough: every child of work must have ended and no
            // looper task may be scheduled, or later asserts could see half-finished work.
            if (done() && (!drain || work.children.none() && looper.nextScheduledTaskTime == Duration.ZERO)) return
            if (System.nanoTime() > until) fail("the work did not end:\n" + history())
            // A scheduled task moves the clock straight to it. With none scheduled, the work is
            // waiting on another thread, so the test sleeps 1 ms of real time and looks again.
            if (looper.nextScheduledTaskTime != Duration.ZERO) looper.runToNextTask() else Thread.sleep(1)
        }
    }

    /**
     * Broadcasts the intent, then waits until done holds and everything the intent started has
     * drained.
     */
    private fun send(intent: Intent, done: () -> Boolean = { true }) {
        app.sendBroadcast(intent)
        settle(done = done)
    }

    private fun timer(action: String) = Intent(app, TimerReceiver::class.java).setAction("nl.jalleto.commute.$action")

    private fun carIntent(action: String) = Intent(app, CarReceiver::class.java).setAction("nl.jalleto.commute.$action")

    /**
     * The last 100 lines of the app's history log, joined one per line, used both in asserts and
     * as a failure message.
     */
    private fun history() = BeaconScanner.HISTORY.readHistory(app, 100).joinToString("\n")

    /**
     * On failure the whole history is the message.
     */
    private fun logged(text: String) = assertTrue(history(), history().contains(text))

    private fun now() = SystemClock.uptimeMillis() // the app's wall clock under this test's config

    /**
     * The newest scheduled alarm whose PendingIntent carries the given action, or null if none was
     * scheduled; tests compare its trigger time or interval.
     */
    private fun alarm(action: String) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .lastOrNull { shadowOf(it.operation).savedIntent.action == "nl.jalleto.commute.$action" }

    /**
     * The title of the notification posted under id, or null when nothing is shown there.
     */
    private fun title(id: Int) = notifications.getNotification(id)?.extras?.getString("android.title")

    private fun musicIndex() = audio.getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * Builds a Bluetooth connection broadcast for the device at address, named Car so the app has
     * a name to store.
     */
    private fun aclIntent(action: String, address: String): Intent {
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(address)
        shadowOf(device).setName("Car")
        return Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
    }

    @Test
    fun ruleTickSwitchesRadiosThroughTheShell() {
        ShizukuServer.start(app, true)
        wifi.setWifiEnabled(true)
        val telephony = app.getSystemService(TelephonyManager::class.java)!!
        // The home beacon was lost and its grace has run out: leaving home turns Wi-Fi off, mobile data on.
        prefs.edit().putBoolean("apply_rules", true).putLong("rule_grace_until", now() - 1).commit()
        // done also waits for mobile data to come on, since a shell command switches it on another
        // thread.
        send(timer("RULE_TICK")) { telephony.isDataEnabled }
        assertFalse(wifi.isWifiEnabled)
        logged("radio | Wi-Fi off (home beacon lost for 5 min, outside the home area): OK")
        logged("radio | Mobile data on (home beacon lost for 5 min, outside the home area): OK")
        // A successful switch posts no problem notification under id 3, and with the grace over no
        // further tick is scheduled.
        assertNull(title(3))
        assertNull(alarm("RULE_TICK"))
    }

    @Test
    fun ruleBranchesDryRunNextTickAndShizukuStatus() {
        wifi.setWifiEnabled(true)
        // apply_rules is unset here, so the expired grace only produces a dry-run log line.
        prefs.edit().putLong("rule_grace_until", now() - 1).commit()
        send(timer("RULE_TICK"))
        logged("rules | DRY RUN, would turn Wi-Fi off")

        // With the grace still 60 s away, the tick does nothing yet and schedules itself for
        // exactly rule_grace_until.
        val deadline = now() + 60_000
        prefs.edit().putLong("rule_grace_until", deadline).commit()
        send(timer("RULE_TICK"))
        assertEquals(deadline, alarm("RULE_TICK")!!.triggerAtTime)

        // Now the rules are applied with Shizuku stopped: the failed command posts notification 3,
        // whose text names the cause, and Wi-Fi stays on.
        prefs.edit().putBoolean("apply_rules", true).putLong("rule_grace_until", now() - 1).commit()
        send(timer("RULE_TICK")) { title(3) != null }
        logged("Wi-Fi off (home beacon lost for 5 min, outside the home area): FAILED, Shizuku is not running")
        assertEquals("Shizuku is not running. Shizuku: not running.", notifications.getNotification(3).extras.getString("android.text"))
        assertTrue(wifi.isWifiEnabled)
    }

    @Test
    fun autoCheckPollsAgainAtMostThreeTimesAndConnects() {
        // auto_recheck counts the re-checks already made. At 3 the limit is reached, so this tick
        // schedules no further poll.
        prefs.edit().putString("auto_recheck_device", car).putInt("auto_recheck", 3).commit()
        send(timer("AUTO_CHECK"))
        assertNull(alarm("AUTO_CHECK"))
        // At 1, the tick raises the count to 2 and, with Android Auto still at state 0, schedules
        // another AUTO_CHECK.
        prefs.edit().putInt("auto_recheck", 1).commit()
        send(timer("AUTO_CHECK"))
        assertEquals(2, prefs.getInt("auto_recheck", 0))
        assertTrue(alarm("AUTO_CHECK") != null)

        // Once Android Auto reports connected, re-check 2 completes the start and saves the device
        // it was waiting for as the car.
        AndroidAutoHost.announce(app, 2)
        send(timer("AUTO_CHECK")) { prefs.getBoolean("auto_ready", false) }
        logged("car | Android Auto connected (re-check 2 after Bluetooth connected)")
        assertEquals(car, prefs.getString("car_device", null))
    }

    @Test
    fun watchdogRearmsTheScanWhileBluetoothIsOn() {
        // With the adapter on, the watchdog's last logged step must be a successful arm of the
        // scan.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setState(BluetoothAdapter.STATE_ON)
        send(timer("WATCHDOG"))
        assertTrue(history(), history().endsWith("scan | arm (watchdog): OK"))
    }

    @Test
    fun lostCheckReportsPlacesNotSeenForTheSetTime() {
        // lost_s is 60. HOME was last seen 61 s ago, so it is reported as exited; CAR was seen 1 s
        // ago and stays in rule_seen. The next LOST_CHECK is due when CAR would pass the limit:
        // seen_CAR + 60 000 ms.
        prefs.edit().putStringSet("rule_seen", setOf("HOME", "CAR")).putInt("lost_s", 60)
            .putLong("seen_HOME", now() - 61_000).putLong("seen_CAR", now() - 1_000).commit()
        send(timer("LOST_CHECK"))
        assertEquals(setOf("CAR"), prefs.getStringSet("rule_seen", null))
        logged("rules | event: BeaconExited(place=HOME)")
        assertEquals(prefs.getLong("seen_CAR", 0) + 60_000, alarm("LOST_CHECK")!!.triggerAtTime)
    }

    @Test
    fun afterAnUpdateOnlyTheNoticeAfterABootAlsoWatchdogAndScan() {
        // A package replace only shows notification 1 about Shizuku and arms no watchdog.
        send(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertEquals("Shizuku not running", title(1))
        assertNull(alarm("WATCHDOG"))
        prefs.edit().putString("places", """[{"id":"s","name":"Grocer","kind":"STORE","lat":52.1,"lon":4.3}]""").commit()
        // A boot also schedules the watchdog every 900 000 ms (15 min), registers the stored
        // place's area again, shows notification 2 and logs the start.
        send(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(900_000L, alarm("WATCHDOG")!!.interval)
        logged("geofence | 1 area(s) registered (after reboot): Grocer")
        assertEquals("Beacon detection paused", title(2))
        logged("app | Started after reboot, Shizuku not running")
    }

    @Test
    fun volumeButtonsStepMediaAndRefreshTheDrivingNotification() {
        // Quieter steps from index 5 to 4. The driving notification (id 20) stays away while
        // Android Auto is not both connected and ready.
        send(carIntent("VOLUME_QUIETER"))
        assertEquals(4, musicIndex())
        assertNull(title(20))
        // With both flags set, Louder steps back to 5 and refreshes the notification, whose title
        // shows 5 of 10 as 50 %.
        prefs.edit().putBoolean("auto_connected", true).putBoolean("auto_ready", true).commit()
        send(carIntent("VOLUME_LOUDER"))
        assertEquals(5, musicIndex())
        assertEquals("Android Auto · media volume 50 %", title(20))
        // Reset goes to 75 %, which on a maximum of 10 lands on index 8.
        send(carIntent("VOLUME_RESET"))
        assertEquals(8, musicIndex())
        assertEquals(listOf("Quieter", "Louder", "Reset to 75 %"), notifications.getNotification(20).actions.map { it.title.toString() })
    }

    /**
     * One place of each kind. The car-start tests expect Office in the morning, and Store and Home
     * as the evening choices.
     */
    private val places = """[{"id":"h","name":"Home","kind":"HOME","lat":52.0,"lon":5.0},""" +
        """{"id":"o","name":"Office","kind":"OFFICE","lat":52.09,"lon":5.12},""" +
        """{"id":"s","name":"Store","kind":"STORE","lat":52.05,"lon":5.05},{"id":"v","name":"Gran","kind":"OTHER","lat":51.9,"lon":4.5}]"""

    /** Android Auto starts after the car's Bluetooth; automatic navigation is on every day, the window (morning or evening) all day. */
    private fun carStart(window: String) {
        // morning_from 1 with morning_to 0 puts the morning start after its end. The puts for
        // window then set that window to 0–1439 minutes (00:00–23:59); when window is morning,
        // they replace the first pair, because within one edit the last put of a key wins.
        prefs.edit().putString("places", places).putBoolean("auto_nav", true).putStringSet("auto_nav_days", (1..7).map { "$it" }.toSet())
            .putInt("morning_from", 1).putInt("morning_to", 0).putInt("${window}_from", 0).putInt("${window}_to", 1439).commit()
        // Android Auto is announced connected before the Bluetooth broadcast, so the car start
        // goes through in one pass.
        AndroidAutoHost.announce(app, 2)
        send(aclIntent(BluetoothDevice.ACTION_ACL_CONNECTED, car))
    }

    @Test
    fun carStartNavigatesToWorkAndStartsThePlaylist() {
        ShizukuServer.start(app, true)
        // With the playlist app installed and the option, a playlist and a client id set, the car
        // start sends playback commands that log under the tag asserted below.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.spotify.music" })
        prefs.edit().putBoolean("spotify", true).putString("spotify_playlist", "37i9dQZF1DX0XUsuxWHRQd").putString("spotify_client_id", "id").commit()
        carStart("morning")
        logged("navigation | Car start: Office (to work, 00:00–23:59)")
        // In the morning window the target is Office, opened as a navigation link with its stored
        // coordinates and mode d.
        assertEquals("google.navigation:q=52.09,5.12&mode=d", shadowOf(app).nextStartedActivity.dataString)
        assertEquals(listOf("shuffle: OK", "play: OK", "pause: OK"), ShadowLog.getLogsForTag("Spotify").map { it.msg })
    }

    /** RouteHandoffActivity (outside package unnamed) reads the same clock as the app's code that stashes the link. */
    @Test
    @Config(instrumentedPackages = ["nl.jalleto.commute.car"])
    fun carStartWithTheCompanionNavAppHandsTheRouteToIt() {
        ShizukuServer.start(app, true)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = NavApp.COMMUTE_NAV.packageName })
        prefs.edit().putString("nav_app", "COMMUTE_NAV").commit()
        carStart("morning")
        // The car start first opens RouteHandoffActivity. Creating it with that intent makes it
        // start the stashed route on the Android Auto component, with the coordinates written to
        // six decimals.
        val handoff = shadowOf(app).nextStartedActivity
        assertEquals(RouteHandoffActivity::class.java.name, handoff.component!!.className)
        Robolectric.buildActivity(RouteHandoffActivity::class.java, handoff).create()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(listOf(NavComponents.ANDROID_AUTO, "google.navigation:q=52.090000,5.120000"), listOf(started.component, started.dataString))
    }

    @Test
    fun stopQuestionAfterWorkAndItsAnswerNavigatesThere() {
        ShizukuServer.start(app, true)
        carStart("evening")
        // In the evening window the app asks under TRIP_QUESTION_ID, with one action per
        // candidate: the store first, then home.
        val question = notifications.getNotification(CommuteController.TRIP_QUESTION_ID)
        assertEquals(listOf("Store", "Home"), question.actions.map { it.title.toString() })
        // A bare TRIP_ANSWER, not sent through one of the question's actions, starts nothing.
        send(carIntent("TRIP_ANSWER"))
        assertNull(shadowOf(app).nextStartedActivity)
        // Tapping the first action navigates to Store and removes the question.
        question.actions[0].actionIntent.send()
        settle()
        assertEquals("google.navigation:q=52.05,5.05&mode=d", shadowOf(app).nextStartedActivity.dataString)
        assertNull(notifications.getNotification(CommuteController.TRIP_QUESTION_ID))
    }

    @Test
    fun autoPlaceByDayAndWindowAndTheStopByVisitDay() {
        prefs.edit().putString("places", places).putString("visit_place", "v").commit()
        // Each clock is fixed at a UTC instant; time gives the day digit and the time of day.
        val at = { time: String -> Clock.fixed(Instant.parse("2025-06-0${time}Z"), ZoneOffset.UTC) } // 1st a Sunday
        // Formats a pick as name: reason, so "null" shows when no place is chosen.
        val pick = { time: String -> CommuteController.pickAutoPlace(at(time), app).let { "${(it.first as PlaceRecord?)?.name}: ${it.second}" } }
        assertEquals("null: automatic navigation is off", pick("2T08:00:00"))
        // With auto_nav on, the default windows apply: Office from 05:00 to 11:00, Home from 12:00
        // to 21:00. At 22:00 nothing is picked, and nothing on a day outside the navigation days.
        prefs.edit().putBoolean("auto_nav", true).commit()
        assertEquals("Office: to work, 05:00–11:00", pick("2T08:00:00"))
        assertEquals("Home: home, 12:00–21:00", pick("2T17:30:00"))
        assertEquals("null: outside both time windows", pick("2T22:00:00"))
        assertEquals("null: not a navigation day", pick("1T08:00:00"))
        // visit_place is Gran: on day 2 the stop is Gran, on day 3 it is the store, so the visit
        // replaces the store only on its weekday.
        assertEquals("Gran", CommuteController.stopPlace(at("2T17:30:00"), app)?.name)
        assertEquals("Store", CommuteController.stopPlace(at("3T17:30:00"), app)?.name)
    }

    @Test
    fun carBluetoothStartsAndroidAutoWithVolumeNotificationAndRules() {
        // car_device names another address, so the connecting device is not the car and no
        // car_device_hint is stored.
        prefs.edit().putString("car_device", "AA:BB:CC:DD:EE:02").commit()
        send(aclIntent(BluetoothDevice.ACTION_ACL_CONNECTED, car))
        assertNull(prefs.getString("car_device_hint", null))

        // With no car known, the first device to connect while Android Auto is up is learned as
        // the car, by address and name. The rules are told (rule_auto), media goes to 75 % (index
        // 8) and the driving notification gets its three buttons.
        prefs.edit().remove("car_device").commit()
        AndroidAutoHost.announce(app, 2)
        send(aclIntent(BluetoothDevice.ACTION_ACL_CONNECTED, car)) { prefs.getBoolean("auto_ready", false) }
        assertEquals("Car", prefs.getString("car_device_name", null))
        assertEquals(car, prefs.getString("car_device", null))
        assertTrue(prefs.getBoolean("rule_auto", false))
        assertEquals(8, musicIndex())
        assertEquals(3, notifications.getNotification(20).actions.size)
    }

    @Test
    fun carBluetoothGoneRestoresVolumesAndTellsTheRules() {
        // saved_media 30 is the volume from before the drive.
        prefs.edit().putBoolean("auto_connected", true).putBoolean("auto_ready", true).putBoolean("rule_auto", true)
            .putInt("saved_media", 30).putString("car_device", car).commit()
        CarConnectionManager.showVolumeNotification(app)
        // Another device disconnecting leaves the car state untouched.
        send(aclIntent(BluetoothDevice.ACTION_ACL_DISCONNECTED, "AA:BB:CC:DD:EE:09")) // headphones
        assertTrue(prefs.getBoolean("auto_connected", false))
        // The car disconnecting restores media to 30 % (index 3), removes the driving
        // notification, clears auto_connected and tells the rules; done waits for that last step.
        send(aclIntent(BluetoothDevice.ACTION_ACL_DISCONNECTED, car)) { !prefs.getBoolean("rule_auto", true) }
        assertEquals(3, musicIndex())
        assertNull(title(20))
        assertFalse(prefs.getBoolean("auto_connected", true))
    }

    @Test
    fun openingTheAppSyncsTheCarStateWithAndroidAuto() {
        // Stale flags: Android Auto is still at state 0 from setUp, so opening MainActivity must
        // clear auto_connected and log where it found the mismatch.
        prefs.edit().putBoolean("auto_connected", true).putBoolean("rule_auto", true).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle { !prefs.getBoolean("auto_connected", true) }
        logged("found when the app opened")
    }

    @Test
    fun carBranchesStartDropOutRepeatConnectAndOfficeMute() {
        AndroidAutoHost.announce(app, 2)
        app.sendBroadcast(aclIntent(BluetoothDevice.ACTION_ACL_CONNECTED, car))
        // With drain false, settle stops as soon as Android Auto is logged as connected, while the
        // start is still running, so it can drop out below.
        settle(drain = false) { history().contains("Android Auto connected") }
        // A drop-out mid-start leaves the volume at 5 and shows no notification. It clears the car
        // flags and queues a re-check for the device.
        AndroidAutoHost.announce(app, 0)
        settle { prefs.getString("auto_recheck_device", null) != null }
        logged("car | Android Auto dropped out while starting; volume and apps left alone")
        assertFalse(prefs.getBoolean("auto_connected", true) || prefs.getBoolean("rule_auto", true))
        assertNull(title(20))
        assertEquals(5, musicIndex())

        // An already connected car with a saved 30 % and the office in rule_seen.
        prefs.edit().putBoolean("auto_connected", true).putBoolean("auto_ready", true).putInt("saved_media", 30)
            .putStringSet("rule_seen", setOf("OFFICE")).commit()
        val lines = history()
        // A repeated connect while already connected adds no log line.
        send(aclIntent(BluetoothDevice.ACTION_ACL_CONNECTED, car))
        assertEquals(lines, history())
        // Disconnecting at the office sets media to 0 instead of restoring the saved 30 %.
        send(aclIntent(BluetoothDevice.ACTION_ACL_DISCONNECTED, car)) { !prefs.getBoolean("auto_connected", true) }
        assertEquals(0, musicIndex())
        logged("car | Media volume 0 (at the office)")
    }

    /** A scan record with the given manufacturer data frames (company id, then data). */
    private fun scan(rssi: Int, vararg frames: Pair<Int, ByteArray>): ScanResult {
        // Each frame becomes one advertising structure: a length byte covering the type, the two
        // company bytes and the data; the type 0xFF for manufacturer data; then the company id,
        // low byte first.
        val bytes = frames.flatMap { (company, data) ->
            listOf(data.size + 3, 0xFF, company and 0xFF, company shr 8).map { it.toByte() } + data.toList()
        }.toByteArray()
        // ScanRecord's parser is not public API, so it is reached by reflection to turn those
        // bytes into a record.
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, bytes))
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("AA:BB:CC:DD:EE:10")
        return ScanResult(device, record, rssi, 0L)
    }

    /**
     * A beacon frame under company id 76: the 2, 21 prefix, the 16-byte UUID, then major and minor
     * as two big-endian bytes with a zero high byte (so each must fit 0–255), then a transmit
     * power byte.
     */
    private fun ibeacon(uuid: ByteArray, major: Int, minor: Int) =
        76 to byteArrayOf(2, 21) + uuid + byteArrayOf(0, major.toByte(), 0, minor.toByte(), -59)

    @Test
    fun beaconResultsStoreEachPlaceAndTellTheRulesOfPlacesEntered() {
        // Two sightings of major 1 minor 1, the first also carrying a company 0xFFFF frame. The
        // other two have a UUID other than BeaconUuid.BYTES, and major 2 minor 3.
        val results = arrayListOf(
            scan(-70, ibeacon(BeaconUuid.BYTES, 1, 1), 0xFFFF to byteArrayOf(67, 66, 1, 2, 5, 1, 44)),
            scan(-60, ibeacon(BeaconUuid.BYTES, 1, 1)),
            scan(-50, ibeacon(ByteArray(16), 1, 2)),
            scan(-50, ibeacon(BeaconUuid.BYTES, 2, 3)),
        )
        send(Intent(app, BeaconReceiver::class.java).putExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT", results))
        // HOME is stored with rssi -60, not -70, and with the version from the extra frame.
        // Neither the other UUID nor the 2/3 pair stores a place. Entering HOME reaches the rules
        // and arms a LOST_CHECK.
        assertEquals(-60, prefs.getInt("rssi_HOME", 0))
        assertEquals("2.5.300", prefs.getString("version_HOME", null))
        assertEquals(setOf("HOME"), prefs.getStringSet("rule_seen", null))
        logged("rules | event: BeaconEntered(place=HOME)")
        assertTrue(alarm("LOST_CHECK") != null)
        assertFalse(prefs.contains("seen_OFFICE") || prefs.contains("seen_CAR"))

        // A scan error code is only logged.
        send(Intent(app, BeaconReceiver::class.java).putExtra("android.bluetooth.le.extra.ERROR_CODE", 2))
        assertTrue(history().endsWith("scan | error 2"))
    }

    /** Play services' report of a transition of the area id, sent to the PendingIntent that was registered. */
    private fun transition(id: String, kind: Int) {
        // The geofence is written to a parcel and sent as marshalled bytes, together with the
        // transition type, in the extras Play services uses. They go through the PendingIntent
        // that GeofencingAnswers captured at registration.
        val parcel = Parcel.obtain()
        (Geofence.Builder().setRequestId(id).setCircularRegion(52.0, 4.0, 100f).setExpirationDuration(-1)
            .setTransitionTypes(kind).build() as Parcelable).writeToParcel(parcel, 0)
        GeofencingAnswers.transitions!!.send(app, 0, Intent().putExtra("com.google.android.location.intent.extra.transition", kind)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall())))
        parcel.recycle()
        settle()
    }

    @Test
    fun placeGeofencesAreRegisteredAndTheirTransitionsReachTheRules() {
        wifi.setWifiEnabled(false)
        // Two places with their geofence on, radii 120 m and 200 m.
        savePlaces(app, arrayListOf(PlaceRecord("s", "Grocer", PlaceKind.STORE, 52.1, 4.3, "", true, 120, 0L),
            PlaceRecord("h", "Home", PlaceKind.HOME, 52.2, 4.4, "", true, 200, 0L)), false)
        settle()
        // The registered area keeps the place's coordinates and radius.
        val store = GeofencingAnswers.areas.first { it.requestId == "s" }
        assertEquals(listOf(52.1, 4.3, 120f), listOf(store.latitude, store.longitude, store.radius))
        logged("geofence | 2 area(s) registered (places changed): Home, Grocer")
        // Entering the store with Wi-Fi off leads to a dry-run "Wi-Fi on", since apply_rules is
        // unset.
        transition("s", Geofence.GEOFENCE_TRANSITION_ENTER)
        logged("rules | DRY RUN, would turn Wi-Fi on (store entered)")

        wifi.setWifiEnabled(true)
        // With rule_home_wait set, leaving the home area with Wi-Fi on leads to the dry-run "Wi-Fi
        // off" for home left.
        prefs.edit().putBoolean("rule_home_wait", true).commit()
        transition("h", Geofence.GEOFENCE_TRANSITION_EXIT)
        logged("rules | DRY RUN, would turn Wi-Fi off (home beacon lost and home area left)")

        // An id that matches no place is only logged.
        transition("gone", Geofence.GEOFENCE_TRANSITION_ENTER)
        assertTrue(history().endsWith("geofence | entered unknown area gone"))
    }

    private fun handoff(age: Long): Intent? {
        // Stashes a link stamped age ms ago, creates RouteHandoffActivity and returns what it
        // started; the stash must be cleared either way.
        prefs.edit().putString("handoff_link", "google.navigation:q=52.1,5.1")
            .putLong("handoff_at", System.currentTimeMillis() - age).commit()
        Robolectric.buildActivity(RouteHandoffActivity::class.java).create()
        assertFalse(prefs.contains("handoff_link") || prefs.contains("handoff_at"))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun routeHandoffOpensAFreshLinkOnceInTheNavApp() {
        val started = handoff(0)!!
        assertEquals(NavApp.COMMUTE_NAV_COMPONENT, started.component)
        assertEquals("google.navigation:q=52.1,5.1", started.dataString)
        // A second create with the stash gone starts nothing, so each link opens once.
        Robolectric.buildActivity(RouteHandoffActivity::class.java).create()
        assertNull(shadowOf(app).nextStartedActivity)
        // A link 31 s old is dropped without opening.
        assertNull(handoff(31_000))
        // With Android Auto connected, the link goes to the Android Auto component and the log
        // says so.
        prefs.edit().putBoolean("auto_connected", true).commit()
        assertEquals(NavComponents.ANDROID_AUTO, handoff(0)!!.component)
        assertTrue(history().endsWith("navigation | Route handed to Commute Navi (Android Auto)"))
    }

    @Test
    fun radioTileSwitchesTheRadioOrSaysWhyNot() {
        // A minimal MutableState for the busy flag. It starts true, so the wait below sees the
        // action clear it.
        val busy = object : MutableState<Boolean?> {
            override var value: Boolean? = true
            override fun component1() = value
            override fun component2(): (Boolean?) -> Unit = { value = it }
        }
        // The gate exposes, in inFlight, a request the action raised and could not complete.
        val gate = RequestGate()
        ShizukuServer.start(app, true)
        wifi.setWifiEnabled(true)
        // Each tap runs the action in its own coroutine on the main dispatcher and returns that
        // job.
        val tap = { CoroutineScope(Dispatchers.Main).launch { RadioToggleAction(app, RadioStation.WIFI, true, gate, busy)(this) } }
        tap()
        // With access given, Wi-Fi goes off, busy becomes false and no request is left open.
        settle { busy.value == false }
        assertFalse(wifi.isWifiEnabled)
        assertNull(gate.inFlight.value)

        // false: Shizuku runs without access given.
        ShizukuServer.start(app, false)
        val job = tap()
        // drain is false because the action stays open on its request. The test reads the
        // request's message, then cancels the job and drains.
        settle(drain = false) { gate.inFlight.value != null }
        assertEquals("Could not switch Wi-Fi: Shizuku permission missing", gate.inFlight.value!!.key.name)
        job.cancel()
        settle()
    }
}
