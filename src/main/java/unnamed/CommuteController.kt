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

object CommuteController {
    /** Whether the radio is on now. */
    @JvmStatic
    fun isRadioEnabled(context: Context, radio: RadioStation): Boolean = when (radio) {
        RadioStation.WIFI -> context.getSystemService(WifiManager::class.java)?.isWifiEnabled == true
        RadioStation.BLUETOOTH -> context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true
        RadioStation.MOBILE_DATA -> context.getSystemService(TelephonyManager::class.java)?.isDataEnabled == true
        RadioStation.NFC -> NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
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
