// Stand-in for the phone's shell commands (svc, am) that ShellService runs: Wi-Fi, Bluetooth, mobile data and NFC go to their managers, am start to Context.startActivity.
package nl.jalleto.commute.radio

import android.bluetooth.BluetoothManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.telephony.TelephonyManager

class DeviceShell(private val context: Context) : (List<String>) -> String {

    /**
     * Only the first two words pick the action, and the third counts as enable when it is exactly
     * "enable" and as disable otherwise. Any other command gets a 1| answer where a real shell
     * would run it.
     */
    override fun invoke(command: List<String>): String {
        val args = command.drop(2)
        return when (command.take(2).joinToString(" ")) {
            "svc wifi" -> answer(context.getSystemService(WifiManager::class.java)!!.setWifiEnabled(args[0] == "enable"))
            "svc bluetooth" -> context.getSystemService(BluetoothManager::class.java)!!.adapter
                .let { answer(if (args[0] == "enable") it.enable() else it.disable()) }
            "svc data" -> context.getSystemService(TelephonyManager::class.java)!!.setDataEnabled(args[0] == "enable").let { "0|" }
            "svc nfc" -> NfcAdapter.getDefaultAdapter(context)?.let { answer(if (args[0] == "enable") it.enable() else it.disable()) }
                ?: "1|NFC is not available"
            "am start" -> start(intentOf(args))
            else -> "1|${command.joinToString(" ")}: not available in this stand-in"
        }
    }

    private fun answer(done: Boolean) = if (done) "0|" else "1|failed"

    private fun start(intent: Intent): String = try {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        "0|Starting: $intent"
    } catch (e: ActivityNotFoundException) {
        "1|Error: Activity not started, unable to resolve $intent"
    }

    /** The intent flags am start reads: -a action, -d data, -c category, -n component, -p package. */
    private fun intentOf(args: List<String>): Intent {
        val intent = Intent()
        // Args are read as flag and value pairs, and an unknown flag is skipped silently, whereas
        // am start rejects an option it does not know.
        for ((flag, value) in args.chunked(2)) {
            when (flag) {
                "-a" -> intent.action = value
                "-d" -> intent.data = Uri.parse(value)
                "-c" -> intent.addCategory(value)
                "-n" -> intent.component = ComponentName.unflattenFromString(value)
                "-p" -> intent.setPackage(value)
            }
        }
        return intent
    }
}
