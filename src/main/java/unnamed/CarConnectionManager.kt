/*
 * Reacts to a phone projecting to a car through Android Auto. On connect it records the state in
 * shared preferences and waits for the projection to stay up. It then saves and sets media and
 * call volumes, posts an ongoing volume notification and opens Flitsmeister. On disconnect it
 * mutes or restores volumes and removes that notification. Connection state lives in the
 * "auto_connected" and "auto_ready" preferences. connectCar and disconnectCar share one mutex.
 * onAppStarted and pollForConnection compare the live car type with the stored flag and drive
 * those two methods.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.car.app.connection.CarConnection
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import nl.jalleto.commute.TimerReceiver
import nl.jalleto.commute.car.CarReceiver
import nl.jalleto.commute.ui.MainActivity

object CarConnectionManager {
    /**
     * Held for the whole of connectCar, including the wait of up to 12 s in awaitCarStart, so a
     * disconnect arriving during start-up waits until the connect finishes.
     */
    val mutex = Mutex()

    /**
     * The request code is the action string's hash, so the Quieter, Louder and Reset buttons get
     * distinct PendingIntents instead of replacing one another; each broadcasts to CarReceiver
     * with its action.
     */
    fun volumeAction(context: Context, action: String, label: String): NotificationCompat.Action = NotificationCompat.Action(
        0,
        label,
        PendingIntent.getBroadcast(
            context,
            action.hashCode(),
            Intent(context, CarReceiver::class.java).setAction(action),
            PendingIntent.FLAG_IMMUTABLE,
        ),
    )

    /**
     * -1 means applyCarVolume never saved a value, so that stream is left alone; call volume is
     * restored only while the car-call option is on.
     */
    fun restoreVolumes(context: Context) {
        val prefs = AppPrefs.getPrefs(context)
        val media = prefs.getInt("saved_media", -1)
        if (media >= 0) setVolumePercent(context, AudioManager.STREAM_MUSIC, media)
        val call = prefs.getInt("saved_call", -1)
        if (AppPrefs.isCarCall(context) && call >= 0) setVolumePercent(context, AudioManager.STREAM_VOICE_CALL, call)
        if (media >= 0) BeaconScanner.HISTORY.appendHistory(context, "car", "Volume restored: media ${media} %")
    }

    /**
     * Calls with attempt 4 or more do nothing. The fixed request code with FLAG_UPDATE_CURRENT
     * makes a new schedule replace a pending one rather than add a second alarm.
     */
    fun scheduleAutoCheck(context: Context, attempt: Int) {
        if (attempt > 3) return
        AppPrefs.getPrefs(context).edit().putInt("auto_recheck", attempt).apply()
        val delayMs = 45_000L
        val alarm = context.getSystemService(AlarmManager::class.java) ?: return
        val pending = PendingIntent.getBroadcast(
            context,
            -904395946,
            Intent(context, TimerReceiver::class.java).setAction("nl.jalleto.commute.AUTO_CHECK"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val at = System.currentTimeMillis() + delayMs
        // Without exact-alarm permission the inexact variant is used, which may fire later than 45
        // s.
        if (alarm.canScheduleExactAlarms()) {
            alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending)
        } else {
            alarm.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending)
        }
    }

    // Car connection type as reported on the main thread; 2 means Android Auto projection.
    suspend fun queryCarConnectionType(context: Context): Int = withContext(Dispatchers.Main) {
        // The observer removes itself on the first value, so the coroutine resumes once with the
        // current type. The isActive check skips resuming a caller that was cancelled. The Main
        // dispatcher is needed because LiveData.observeForever must be called on the main thread.
        suspendCancellableCoroutine { continuation ->
            val type = CarConnection(context).type
            val observer = object : Observer<Int> {
                override fun onChanged(value: Int) {
                    type.removeObserver(this)
                    if (continuation.isActive) continuation.resume(value)
                }
            }
            type.observeForever(observer)
        }
    }

    suspend fun onAppStarted(context: Context) {
        // Brings the stored flag in line with the live type at launch. It connects if the phone is
        // projecting but stored as disconnected, and disconnects in the opposite case; when they
        // agree nothing happens.
        val projected = queryCarConnectionType(context) == 2
        if (projected && !isAutoConnected(context)) connectCar(context, "found when the app opened", null)
        if (!projected && isAutoConnected(context)) disconnectCar(context, "found when the app opened")
    }

    suspend fun pollForConnection(context: Context, source: String, timeoutMs: Long, deviceId: String?): Boolean {
        // Checks about every 3 s until timeoutMs has passed; with 10000 that is roughly at 0, 3, 6
        // and 9 s. One connectCar call can itself take over 12 s and run past the deadline. The
        // method returns true only if connectCar leaves the flag set, which fails when
        // awaitCarStart sees the projection drop.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            if (queryCarConnectionType(context) == 2) {
                connectCar(context, source, deviceId)
                if (isAutoConnected(context)) return true
            }
            delay(3_000)
        }
        return false
    }

    /** Marks Android Auto as connected or not; the settings use it to clear a connection left over. */
    @JvmStatic
    fun setEnabled(context: Context, enabled: Boolean) = AppPrefs.getPrefs(context).edit().putBoolean("auto_connected", enabled).apply()

    /**
     * Reads the stored flag, not the live connection.
     */
    fun isAutoConnected(context: Context): Boolean =
        AppPrefs.getPrefs(context).getBoolean("auto_connected", false)

    fun streamPercent(context: Context, stream: Int): Int {
        val audio = context.getSystemService(AudioManager::class.java)!!
        // Example: index 7 of max 15 gives 100 × 7 / 15 = 46.67, which rounds to 47.
        return (100f * audio.getStreamVolume(stream) / audio.getStreamMaxVolume(stream)).roundToInt()
    }

    fun setVolumePercent(context: Context, stream: Int, percent: Int) {
        val audio = context.getSystemService(AudioManager::class.java)!!
        // Clamps to 0..100 and scales to the stream's index range; 47 % of max 15 is 7.05, which
        // rounds to 7. Flags 0 show no system volume UI. A SecurityException is logged rather than
        // thrown.
        val index = (percent.coerceIn(0, 100) * audio.getStreamMaxVolume(stream) / 100f).roundToInt()
        try {
            audio.setStreamVolume(stream, index, 0)
        } catch (error: SecurityException) {
            BeaconScanner.HISTORY.appendHistory(context, "car", "Volume not changed (Do Not Disturb?): ${error.message}")
        }
    }

    fun muteMedia(context: Context, reason: String) {
        setVolumePercent(context, AudioManager.STREAM_MUSIC, 0)
        BeaconScanner.HISTORY.appendHistory(context, "car", "Media volume 0 ($reason)")
    }

    fun applyCarVolume(context: Context, firstTime: Boolean) {
        val prefs = AppPrefs.getPrefs(context)
        // Saves current levels only on the first application, so later calls don't overwrite the
        // pre-car levels that restoreVolumes needs.
        if (firstTime) {
            prefs.edit()
                .putInt("saved_media", streamPercent(context, AudioManager.STREAM_MUSIC))
                .putInt("saved_call", streamPercent(context, AudioManager.STREAM_VOICE_CALL))
                .apply()
        }
        setVolumePercent(context, AudioManager.STREAM_MUSIC, AppPrefs.getCarMediaPercent(context))
        if (AppPrefs.isCarCall(context)) setVolumePercent(context, AudioManager.STREAM_VOICE_CALL, prefs.getInt("car_call_pct", 80))
        BeaconScanner.HISTORY.appendHistory(
            context,
            "car",
            "Volume set: media ${AppPrefs.getCarMediaPercent(context)} %" +
                if (AppPrefs.isCarCall(context)) ", calls ${prefs.getInt("car_call_pct", 80)} %" else "",
        )
    }

    fun showVolumeNotification(context: Context) {
        val tap = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )
        // The title shows the media percent at build time. Id 20 is the same id disconnectCar
        // cancels.
        val builder = NotificationCompat.Builder(context, "driving")
            .setSmallIcon(R.drawable.ic_car)
            .setContentTitle("Android Auto · media volume ${streamPercent(context, AudioManager.STREAM_MUSIC)} %")
            .setContentText("Set to ${AppPrefs.getCarMediaPercent(context)} % on connect. Adjust here; the car knob still works.")
            .setContentIntent(tap)
            .addAction(volumeAction(context, "nl.jalleto.commute.VOLUME_QUIETER", "Quieter"))
            .addAction(volumeAction(context, "nl.jalleto.commute.VOLUME_LOUDER", "Louder"))
            .addAction(volumeAction(context, "nl.jalleto.commute.VOLUME_RESET", "Reset to ${AppPrefs.getCarMediaPercent(context)} %"))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
        val notification = builder.build()
        // A SecurityException, such as one from missing notification permission, is swallowed so
        // connectCar carries on.
        try {
            NotificationManagerCompat.from(context).notify(20, notification)
        } catch (ignored: SecurityException) {
        }
    }

    suspend fun connectCar(context: Context, source: String, deviceId: String?) {
        mutex.withLock {
            // Returning inside withLock releases the lock, so a repeated connect is a no-op.
            if (isAutoConnected(context)) return
            val prefs = AppPrefs.getPrefs(context)
            // Set before the start-up wait so further connect calls return at once. awaitCarStart
            // can clear it again, which pollForConnection then sees.
            prefs.edit().putBoolean("auto_connected", true).apply()
            // Learns the car device only when none is stored yet, naming it by the stored hint or
            // else by the id itself.
            if (deviceId != null && prefs.getString("car_device", null) == null) {
                AppPrefs.setCarDevice(context, deviceId, prefs.getString("car_device_hint", null) ?: deviceId)
                BeaconScanner.HISTORY.appendHistory(context, "car", "Car Bluetooth device learned: ${prefs.getString("car_device_name", null)}")
            }
            // Stays false until start-up is confirmed; disconnectCar reads it to decide whether to
            // restore volumes.
            prefs.edit().putBoolean("auto_ready", false).apply()
            BeaconScanner.HISTORY.appendHistory(context, "car", "Android Auto connected ($source)")
            RuleEngine.evaluate(context, ConnectAction)
            // Volume, notification, persistence and the app launch happen only after the
            // projection has held for the whole wait.
            if (awaitCarStart(context)) {
                prefs.edit().putBoolean("auto_ready", true).apply()
                BeaconScanner.HISTORY.appendHistory(context, "car", "Android Auto started")
                if (AppPrefs.isCarVolume(context)) applyCarVolume(context, true)
                if (prefs.getBoolean("car_notify", true)) showVolumeNotification(context)
                CommuteController.persistCarConnected(context)
                if (prefs.getBoolean("flitsmeister", true)) openFlitsmeister(context)
            }
        }
    }

    suspend fun disconnectCar(context: Context, source: String) {
        mutex.withLock {
            if (!isAutoConnected(context)) return
            val prefs = AppPrefs.getPrefs(context)
            prefs.edit().putBoolean("auto_connected", false).apply()
            BeaconScanner.HISTORY.appendHistory(context, "car", "Android Auto disconnected ($source)")
            // Read before being cleared on the next line, so restoring only follows a connect that
            // reached the ready stage.
            val wasReady = prefs.getBoolean("auto_ready", false)
            prefs.edit().putBoolean("auto_ready", false).apply()
            val atWork = CommuteController.readBeaconState(context, Place.OFFICE).here
            // Being at the office takes priority: media is muted instead of restored.
            when {
                atWork -> muteMedia(context, "at the office")
                wasReady && prefs.getBoolean("car_restore", true) -> restoreVolumes(context)
                else -> Unit
            }
            NotificationManagerCompat.from(context).cancel(null, 20)
            RuleEngine.evaluate(context, DisconnectAction)
        }
    }

    suspend fun awaitCarStart(context: Context): Boolean {
        // Checks every 2 s for 12 s, about six checks. On any reading other than 2 it clears the
        // flag directly and does not call disconnectCar. connectCar already holds the
        // non-reentrant mutex, so calling disconnectCar would suspend forever.
        val deadline = System.currentTimeMillis() + 12_000
        while (System.currentTimeMillis() < deadline) {
            delay(2_000)
            if (queryCarConnectionType(context) != 2) {
                AppPrefs.getPrefs(context).edit().putBoolean("auto_connected", false).apply()
                BeaconScanner.HISTORY.appendHistory(context, "car", "Android Auto dropped out while starting; volume and apps left alone")
                RuleEngine.evaluate(context, DisconnectAction)
                return false
            }
        }
        return true
    }

    suspend fun openFlitsmeister(context: Context) {
        try {
            // getPackageInfo throws when the package is not installed, which ends the method here.
            context.packageManager.getPackageInfo("nl.flitsmeister", 0)
        } catch (ignored: Exception) {
            BeaconScanner.HISTORY.appendHistory(context, "car", "Flitsmeister is not installed")
            return
        }
        // Waits 3 s before the shell request; success or failure is only recorded in the history.
        delay(3_000)
        ShizukuManager.runWithRequest(context, ShellTarget.OPEN_FLITSMEISTER)
            .onSuccess { BeaconScanner.HISTORY.appendHistory(context, "car", "Flitsmeister opened on the phone") }
            .onFailure { BeaconScanner.HISTORY.appendHistory(context, "car", "Could not open Flitsmeister: ${it.message}") }
    }
}
