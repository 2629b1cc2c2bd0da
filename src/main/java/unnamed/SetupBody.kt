/*
 * Composes a settings row that reports the beacon scan's state, read afresh from preferences on
 * each composition, and starts a scan when tapped.
 */
package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The Beacons list's last item: the beacon scan's state (Bluetooth, when it was last armed); a tap arms it now. */
class SetupBody(private val state: SetupState, private val context: Context) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // A stored 0 means the scan was never armed. Any other value is epoch milliseconds, shown
        // as local hour and minute, for example "armed at 07:45".
        val armed = AppPrefs.getPrefs(context).getLong("scan_armed_at", 0L)
        val subtitle = "Bluetooth ${ComposeSpacing.bluetoothStateName(context)}, " +
            if (armed == 0L) "not armed yet" else "armed at " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(armed))
        // The tap passes a reason string to BeaconScanner.startScan; the subtitle reflects
        // scan_armed_at as it was at this composition.
        ComposeButton.settingRow("Beacon scan", subtitle, null, { BeaconScanner.startScan(context, "tapped in app") }, null,
            composer as Composer, 0, 0)
        return Unit
    }
}
