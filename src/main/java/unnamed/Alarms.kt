/*
 * Schedules one-off RTC wakeups that deliver an action to TimerReceiver. The request code is the
 * action's hash and FLAG_UPDATE_CURRENT is set, so scheduling the same action again replaces its
 * pending alarm instead of adding a second one.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import nl.jalleto.commute.TimerReceiver

/** One-off alarms that bring an action to TimerReceiver; one pending alarm per action. */
object Alarms {

    fun pendingIntent(context: Context, action: String): PendingIntent = PendingIntent.getBroadcast(
        context,
        action.hashCode(),
        Intent(context, TimerReceiver::class.java).setAction(action),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )

    /** Brings the action at atMillis (wall clock); without the exact-alarm permission it may come later. */
    fun schedule(context: Context, action: String, atMillis: Long) {
        // Without an AlarmManager, nothing is scheduled.
        val alarm = context.getSystemService(AlarmManager::class.java) ?: return
        // Both branches wake the device even when it is idle; only the exact branch holds to
        // atMillis.
        if (alarm.canScheduleExactAlarms()) {
            alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, pendingIntent(context, action))
        } else {
            alarm.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, pendingIntent(context, action))
        }
    }
}
