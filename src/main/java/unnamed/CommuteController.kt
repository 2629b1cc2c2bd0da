package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.telephony.TelephonyManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers

/** The radios' state and switch, the beacon places' state, and the car start. */
object CommuteController {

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
        ShizukuManager.runWithRequest(context, FlitsmeisterTarget.valueOf(radio.name + if (on) "_ON" else "_OFF"))

    /** The place's beacon: here while the rules count it as seen (rule_seen), and when it was last seen. */
    fun readBeaconState(context: Context, place: Place): PlaceStatus {
        val prefs = AppPrefs.getPrefs(context)
        return PlaceStatus(
            place.name in (prefs.getStringSet("rule_seen", null) ?: emptySet()),
            prefs.getLong("seen_${place.name}", 0L),
        )
    }

    /**
     * Android Auto has started. The car-start actions (navigation to the day's place, the Spotify
     * playlist) rest on the saved places and the Spotify connection, which are not in the build yet.
     */
    suspend fun persistCarConnected(context: Context) {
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
class PlaceStatus(@JvmField val here: Boolean, @JvmField val lastSeen: Long)
