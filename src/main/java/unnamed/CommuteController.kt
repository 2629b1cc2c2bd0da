package unnamed

import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.spotify.android.appremote.api.ConnectionParams
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalleto.commute.CommuteApp
import nl.jalleto.commute.car.CarReceiver

/** The radios' state and switch, the beacon places' state, and the car start. */
object CommuteController {
    /** The text context menu's icons, kept here by R8. */
    @JvmField
    val MENU_ICONS = MenuIcons()


    /** Compose's referentialEqualityPolicy, which R8 kept under this object's name: equivalent when identical. */
    @JvmField val IDENTITY_POLICY = MutationPolicy { a, b -> a === b }

    /** Whether the radio is on now; a state that cannot be read counts as off. */
    @JvmStatic
    fun isRadioEnabled(context: Context, radio: RadioStation): Boolean = runCatching {
        when (radio) {
            RadioStation.WIFI -> context.getSystemService(WifiManager::class.java)!!.isWifiEnabled
            RadioStation.BLUETOOTH -> context.getSystemService(BluetoothManager::class.java)!!.adapter.isEnabled
            RadioStation.MOBILE_DATA -> context.getSystemService(TelephonyManager::class.java)!!.isDataEnabled
            RadioStation.NFC -> NfcAdapter.getDefaultAdapter(context)!!.isEnabled
        }
    }.getOrDefault(false)

    /** Switches the radio through the shell service with its command (WIFI_ON, WIFI_OFF ...). */
    suspend fun awaitRadioToggle(context: Context, radio: RadioStation, on: Boolean): Result<String> =
        ShizukuManager.runWithRequest(context, ShellTarget.valueOf(radio.name + if (on) "_ON" else "_OFF"))

    /** The place's beacon: here while the rules count it as seen (rule_seen), and when it was last seen. */
    fun readBeaconState(context: Context, place: Place): DeviceState {
        val prefs = AppPrefs.getPrefs(context)
        return DeviceState(
            place.name in (prefs.getStringSet("rule_seen", null) ?: emptySet()),
            prefs.getLong("seen_${place.name}", 0L),
            prefs.getInt("rssi_${place.name}", 0),
            prefs.getString("version_${place.name}", null),
        )
    }

    /** The clock the car start and the trip check read. */
    @JvmField
    val CLOCK: Clock = Clock.systemDefaultZone()

    /** Id of the trip question notification; the answer (ReplyAction) clears it. */
    const val TRIP_QUESTION_ID = 4

    private fun log(context: Context, text: String) = BeaconScanner.HISTORY.appendHistory(context, "navigation", text)

    /** Calendar's day number (Sunday 1 … Saturday 7), as auto_nav_days and visit_day hold it. */
    private fun day(clock: Clock) = ZonedDateTime.now(clock).dayOfWeek.value % 7 + 1

    private fun window(range: IntRange) = "%02d:%02d–%02d:%02d".format(range.first / 60, range.first % 60, range.last / 60, range.last % 60)

    /**
     * Where the car start navigates now, and why: on the days of auto_nav_days, to the
     * office in the morning window and home in the evening window (minutes of the day); nowhere while auto_nav is off.
     */
    @JvmStatic
    fun pickAutoPlace(clock: Clock, context: Context): Pair<PlaceRecord?, String> {
        val now = ZonedDateTime.now(clock)
        val minute = now.hour * 60 + now.minute
        val morning = AppPrefs.INSTANCE.getMorningRange(context)
        val evening = AppPrefs.INSTANCE.getEveningRange(context)
        val (kind, detail) = when {
            !AppPrefs.INSTANCE.isAutoNav(context) -> return Pair(null, "automatic navigation is off")
            day(clock) !in AppPrefs.INSTANCE.getAutoNavDays(context) -> return Pair(null, "not a navigation day")
            minute in morning.first..morning.last -> PlaceKind.OFFICE to "to work, ${window(morning)}"
            minute in evening.first..evening.last -> PlaceKind.HOME to "home, ${window(evening)}"
            else -> return Pair(null, "outside both time windows")
        }
        val place = findPlaceByKind(context, kind)
        return Pair(place, if (place == null) "$detail, but no ${kind.label.lowercase()} is saved" else detail)
    }

    /** The stop offered after work: the weekly visit (visit_place) on its day (visit_day), else the supermarket (store_place, else the first store). */
    fun stopPlace(clock: Clock, context: Context): PlaceRecord? {
        val prefs = AppPrefs.getPrefs(context)
        val visit = AppPrefs.INSTANCE.getVisitPlace(context)?.let { findPlaceById(context, it) }
        if (visit != null && day(clock) == prefs.getInt("visit_day", 2)) return visit
        return prefs.getString("store_place", null)?.let { findPlaceById(context, it) } ?: findPlaceByKind(context, PlaceKind.STORE)
    }

    /** The stop question: a notification with one answer (TRIP_ANSWER to CarReceiver) for the stop and one for home. */
    @JvmStatic
    fun askTripQuestion(context: Context) =
        postQuestion(context, "A stop on the way home?", listOfNotNull(stopPlace(CLOCK, context), findPlaceByKind(context, PlaceKind.HOME)))

    /** Posts the question on the "alerts" channel; each answer names a place, whose id goes with it as extra place. */
    private fun postQuestion(context: Context, title: String, places: List<PlaceRecord>) {
        if (places.isEmpty()) return log(context, "$title Not asked: no saved place to offer")
        val builder = NotificationCompat.Builder(context, CommuteApp.CHANNEL_ALERTS)
            .setSmallIcon(R.drawable.ic_stop_question)
            .setContentTitle(title)
            .setContentText("Tap where to navigate: " + places.joinToString(" or ") { it.name })
            .setAutoCancel(true)
        for (place in places) {
            val answer = Intent(context, CarReceiver::class.java).setAction("nl.jalleto.commute.TRIP_ANSWER").putExtra("place", place.id)
            builder.addAction(0, place.name, PendingIntent.getBroadcast(context, place.id.hashCode(), answer, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        try {
            NotificationManagerCompat.from(context).notify(TRIP_QUESTION_ID, builder.build())
        } catch (ignored: SecurityException) {
        }
        log(context, "Asked: $title")
    }

    /**
     * Starts navigation to the place through the shell (the work runs without a visible activity). With the companion
     * nav app chosen, its link is stashed (handoff_link, handoff_at) for RouteHandoffActivity, which the shell starts.
     */
    suspend fun navigateTo(context: Context, place: PlaceRecord) {
        val started = if (BeaconScanner.preferredNavApp(context) != NavApp.COMMUTE_NAV) {
            ShizukuManager.runWithCoordinates(context, 0, place.lat, place.lon)
        } else {
            AppPrefs.getPrefs(context).edit().putString("handoff_link", NavApp.COMMUTE_NAV.buildIntent(place.lat, place.lon).dataString)
                .putLong("handoff_at", System.currentTimeMillis()).commit()
            ShizukuManager.runDefaultCommand(context)
        }
        started
            .onSuccess { log(context, "Navigation to ${place.name} started") }
            .onFailure { log(context, "Could not start navigation to ${place.name}: ${it.message}") }
    }

    /**
     * Android Auto has started: navigation by pickAutoPlace (home after work: the stop question first while
     * ask_stops is on and a stop is saved; with auto_nav_ask a question instead of the start), then the playlist
     * while spotify is on.
     */
    suspend fun persistCarConnected(context: Context) {
        val prefs = AppPrefs.getPrefs(context)
        val pick = pickAutoPlace(CLOCK, context)
        val place = pick.first as PlaceRecord?
        log(context, "Car start: ${place?.name ?: "no navigation"} (${pick.second})")
        when {
            place == null -> Unit
            place.kind == PlaceKind.HOME && prefs.getBoolean("ask_stops", true) && stopPlace(CLOCK, context) != null -> askTripQuestion(context)
            prefs.getBoolean("auto_nav_ask", false) -> postQuestion(context, "Navigate to ${place.name}?", listOf(place))
            else -> navigateTo(context, place)
        }
        if (prefs.getBoolean("spotify", false)) startPlaylist(context)
    }

    /**
     * The playlist (spotify_playlist): with a Spotify client id through App Remote, shuffled and, while
     * spotify_paused is on, paused at once; without one, or when App Remote fails, opened on the phone.
     */
    suspend fun startPlaylist(context: Context) {
        val playlist = AppPrefs.INSTANCE.getSpotifyPlaylist(context)
            ?: return BeaconScanner.HISTORY.appendHistory(context, "spotify", "No playlist set")
        val clientId = AppPrefs.INSTANCE.getSpotifyClientId(context)
        if (clientId != null) {
            val started = runCatching {
                withContext(Dispatchers.Main) {
                    val player = connectSpotify(context.applicationContext, ConnectionParams.Builder(clientId).build()).playerApi
                    switchContext<Any?>(Dispatchers.Main, AppTask(player, playlist, null, 9))
                    if (AppPrefs.INSTANCE.isSpotifyPaused(context)) CallResultLogger.log(player.pause(), "pause")
                }
            }
            started.onSuccess { return BeaconScanner.HISTORY.appendHistory(context, "spotify", "Playlist started in Spotify") }
            BeaconScanner.HISTORY.appendHistory(context, "spotify", "Spotify did not connect: ${started.exceptionOrNull()?.message}")
        }
        ShizukuManager.runCommandText(context, "spotify:playlist:$playlist")
            .onSuccess { BeaconScanner.HISTORY.appendHistory(context, "spotify", "Playlist opened on the phone") }
            .onFailure { BeaconScanner.HISTORY.appendHistory(context, "spotify", "Could not open the playlist: ${it.message}") }
    }

    /** GET from the release server, with the token from the settings when one is set; anything but 200 fails. */
    @JvmStatic
    fun downloadBytes(context: Context, url: String): ByteArray {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            val token = AppPrefs.INSTANCE.getGiteaToken(context)
            if (token.isNotEmpty()) connection.setRequestProperty("Authorization", "token $token")
            if (connection.responseCode != 200) throw IllegalStateException("HTTP ${connection.responseCode} for $url")
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    /** The release's build for the variant: the cached file while its SHA-256 matches, else downloaded and checked. */
    suspend fun downloadFirmware(context: Context, release: FirmwareRelease, variant: String): ResultBox<File> =
        switchContext(Dispatchers.IO, FirmwareUploadCoroutine(release, variant, context, null, 4))
}

/** A beacon place: here or not, and when its beacon was last seen (0: never). */
open class PlaceStatus(@JvmField val here: Boolean, @JvmField val lastSeen: Long)

/** A beacon place as its card shows it: also the last signal (dBm) and the firmware version its beacon sent (null: none). */
class DeviceState(here: Boolean, lastSeen: Long, @JvmField val rssi: Int, @JvmField val firmware: String?) : PlaceStatus(here, lastSeen) {
    @JvmField val inRange = here
}
