/*
 * Routes each incoming intent by its action string. A missing action returns at once, and an
 * action with no matching branch does nothing. After a boot, the repeating alarm it arms targets
 * TimerReceiver with the WATCHDOG action, so the watchdog branch runs again about every fifteen
 * minutes. The auto-check branch can chain itself: each failed poll schedules a further check with
 * a count one higher.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import nl.jalleto.commute.TimerReceiver

/**
 * Handles the broadcasts delivered to the app: rule ticks, auto checks, the watchdog and
 * lost-beacon checks fired by the AlarmManager, plus the boot and app-update broadcasts.
 */
internal suspend fun handleBroadcast(intent: Intent, context: Context) {
    when (intent.action ?: return) {
        "nl.jalleto.commute.RULE_TICK" -> RuleEngine.evaluate(context, TimerTick)
        "nl.jalleto.commute.AUTO_CHECK" -> {
            if (!CarConnectionManager.isAutoConnected(context)) {
                // Defaults to 1 when nothing is stored, so a first failed pass schedules the next
                // check with 2.
                val rechecks = AppPrefs.getPrefs(context).getInt("auto_recheck", 1)
                // Null when no device is stored; it is passed on as is.
                val device = AppPrefs.getPrefs(context).getString("auto_recheck_device", null)
                // With a count of 1 this reads "re-check 1 after Bluetooth connected".
                val headline = "re-check $rechecks after Bluetooth connected"
                val found = CarConnectionManager.pollForConnection(context, headline, 20_000L, device)
                if (!found) {
                    // Runs only when the poll failed; a successful poll ends the chain of checks.
                    CarConnectionManager.scheduleAutoCheck(context, rechecks + 1)
                }
            }
        }
        "nl.jalleto.commute.WATCHDOG" -> {
            // Scanning is only restarted while Bluetooth is on
            val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
            // A null adapter or any state other than STATE_ON skips the restart.
            if (adapter != null && adapter.state == BluetoothAdapter.STATE_ON) {
                BeaconScanner.startScan(context, "watchdog")
            }
        }
        "nl.jalleto.commute.LOST_CHECK" -> CarNotifier.reportLostBeacons(context)
        Intent.ACTION_BOOT_COMPLETED,
        Intent.ACTION_MY_PACKAGE_REPLACED -> {
            // Both actions post a notice, with text chosen by the action.
            showNotice(context, if (intent.action == Intent.ACTION_BOOT_COMPLETED) "after reboot" else "after app update")
            if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
                // An app update stops here, so the alarm, lost-beacon report and scan below run
                // only after a reboot.
                return
            }
            // After a reboot the repeating watchdog alarm has to be armed again
            val alarm = context.getSystemService(AlarmManager::class.java)
            if (alarm != null) {
                // The first fire comes about fifteen minutes from now, then roughly every fifteen
                // minutes. The fixed request code with FLAG_UPDATE_CURRENT yields a matching
                // PendingIntent, so re-arming replaces the earlier alarm rather than adding
                // another.
                alarm.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                    AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                    PendingIntent.getBroadcast(
                        context, 1119850123,
                        Intent(context, TimerReceiver::class.java).setAction("nl.jalleto.commute.WATCHDOG"),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    ),
                )
            }
            CarNotifier.reportLostBeacons(context)
            DefaultRegistry.notifyChanged(context, "after reboot")
            // A false result means no scan started, and status notification 2 is posted instead.
            if (!BeaconScanner.startScan(context, "after reboot")) {
                showStatusNotification(
                    context, 2, "Beacon detection paused",
                    "Android only starts beacon scans while Bluetooth is on. Turn Bluetooth on once (it may go off again right after) or open Commute Hub.",
                )
            }
        }
    }
}
