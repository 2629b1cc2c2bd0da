/*
 * Posts status notifications and records each app start. showNotice logs the start with the
 * current shell status from ShizukuManager. Only when that status is not READY does it post a
 * notice through showStatusNotification under NOTICE_ID. Because that id is fixed, a later notice
 * replaces an earlier one instead of stacking beside it.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import nl.jalleto.commute.CommuteApp

/** Id of the notice that Shizuku has to run again (after a reboot or an app update). */
const val NOTICE_ID = 1

/** Posts a problem on the "alerts" channel under id; a missing notification permission is ignored. */
fun showStatusNotification(context: Context, id: Int, title: String, text: String) {
    // setContentText gives the one-line collapsed form, and BigTextStyle repeats the same text so
    // the expanded notification can show all of it.
    val notification = NotificationCompat.Builder(context, CommuteApp.CHANNEL_ALERTS)
        .setSmallIcon(R.drawable.ic_warning)
        .setContentTitle(title)
        .setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        .build()
    // The catch keeps a refused post from reaching the caller, so showNotice still returns
    // normally after it has logged the start.
    try {
        NotificationManagerCompat.from(context).notify(id, notification)
    } catch (ignored: SecurityException) {
    }
}

/** Logs the start (e.g. "after reboot") and, while Shizuku is not ready, says so: radios can't be switched. */
fun showNotice(context: Context, occasion: String) {
    val status = ShizukuManager.shellStatus()
    BeaconScanner.HISTORY.appendHistory(context, "app", "Started $occasion, Shizuku ${status.label}")
    if (status != ShellStatus.READY) {
        showStatusNotification(
            context, NOTICE_ID, "Shizuku ${status.label}",
            "Radios are not switched $occasion until Shizuku runs and allows Commute Hub.",
        )
    }
}
