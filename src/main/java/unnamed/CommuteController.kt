package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.telephony.TelephonyManager

/** The radios' state and switch, the beacon places' state, and the car start. */
object CommuteController {

    /** Whether the radio is on now; a state that cannot be read counts as off. */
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
}

/** A beacon place: here or not, and when its beacon was last seen (0: never). */
class PlaceStatus(@JvmField val here: Boolean, @JvmField val lastSeen: Long)
