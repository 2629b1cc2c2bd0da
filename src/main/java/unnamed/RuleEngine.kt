/*
 * Evaluates commute rules for each incoming signal. Under one mutex it loads the rule state from
 * preferences, lets HeaderReader compute the next state, the actions and the next tick time, saves
 * that state, logs the event, and reschedules or cancels the rule-tick alarm. It then applies each
 * action in order. An action is skipped when the radio is already in the wanted state, and it is
 * only logged when rule application is turned off. setRadio does the toggle through
 * CommuteController, logs the outcome, and shows or clears the status notification with id 3.
 */
package unnamed

import android.app.AlarmManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object RuleEngine {
    /**
     * Serializes evaluate calls so two signals cannot interleave the load, compute and save steps,
     * which would let one of them overwrite the other's state.
     */
    private val mutex = Mutex()

    suspend fun evaluate(context: Context, event: CommuteSignal) = mutex.withLock {
        val store = AppPrefs.getPrefs(context)
        val state = loadState(context)
        // The grace period is stored in minutes and converted to milliseconds; the default of 5
        // gives 300,000 ms.
        val grace = store.getInt("grace_min", 5) * 60_000L
        val (next, actions, nextTickAt) = HeaderReader(grace, AppPrefs.getRadioPlan(context)).computeState(state, event, System.currentTimeMillis())
        // The state is saved before any action runs, so it is already persisted if applying an
        // action throws.
        saveState(context, next)
        // Timer ticks that produce no actions are not logged, so idle ticks do not fill the
        // history.
        if (event != TimerTick || actions.isNotEmpty()) {
            BeaconScanner.HISTORY.appendHistory(context, "rules", "event: $event")
        }
        // Reschedule the next rule tick, or drop the pending one when none is due.
        if (nextTickAt > 0L) Alarms.schedule(context, "nl.jalleto.commute.RULE_TICK", nextTickAt)
        else context.getSystemService(AlarmManager::class.java)?.cancel(Alarms.pendingIntent(context, "nl.jalleto.commute.RULE_TICK"))
        // Actions run one after another while the lock is held, so the next evaluate waits until
        // every toggle finishes.
        actions.forEach { applyRule(context, it) }
    }

    /**
     * Stored beacon names that match no Place entry are dropped by mapNotNull instead of failing.
     * A missing set gives no beacons.
     */
    private fun loadState(context: Context): CommuteState {
        val store = AppPrefs.getPrefs(context)
        return CommuteState(
            beacons = (store.getStringSet("rule_seen", emptySet()) ?: emptySet())
                .mapNotNull { name -> Place.entries.find { it.name == name } }.toSet(),
            autoConnected = store.getBoolean("rule_auto", false),
            inHomeArea = store.getBoolean("rule_near_home", false),
            inStoreArea = store.getBoolean("rule_store", false),
            inStore = store.getBoolean("rule_store_active", false),
            homeLeaveDeadline = store.getLong("rule_grace_until", 0L),
            leftByCar = store.getBoolean("rule_grace_car", false),
            homeLeavePending = store.getBoolean("rule_home_wait", false),
            officeLeftAt = store.getLong("rule_office_lost_at", 0L),
        )
    }

    /**
     * The keys must match those in loadState. commit writes synchronously, so the next locked
     * evaluate reads this state.
     */
    private fun saveState(context: Context, state: CommuteState) {
        AppPrefs.getPrefs(context).edit()
            .putStringSet("rule_seen", state.beacons.map { it.name }.toSet())
            .putBoolean("rule_auto", state.autoConnected)
            .putBoolean("rule_near_home", state.inHomeArea)
            .putBoolean("rule_store", state.inStoreArea)
            .putBoolean("rule_store_active", state.inStore)
            .putLong("rule_grace_until", state.homeLeaveDeadline)
            .putBoolean("rule_grace_car", state.leftByCar)
            .putBoolean("rule_home_wait", state.homeLeavePending)
            .putLong("rule_office_lost_at", state.officeLeftAt)
            .commit()
    }

    private suspend fun applyRule(context: Context, spec: CommuteEvent) {
        val desc = "${spec.radio.label} ${if (spec.on) "on" else "off"} (${spec.reason})"
        // When the radio already matches, nothing is toggled or notified; only a history line is
        // written.
        if (CommuteController.isRadioEnabled(context, spec.radio) == spec.on) {
            BeaconScanner.HISTORY.appendHistory(context, "rules", "$desc: already ${if (spec.on) "on" else "off"}")
            return
        }
        if (!AppPrefs.isApplyRules(context)) {
            BeaconScanner.HISTORY.appendHistory(context, "rules", "DRY RUN, would turn $desc")
            return
        }
        setRadio(context, spec.radio, spec.on, spec.reason)
    }

    /**
     * Can also be called outside evaluate, without the mutex. It returns true only when the toggle
     * succeeded.
     */
    suspend fun setRadio(context: Context, radio: RadioStation, on: Boolean, reason: String): Boolean {
        // The scan starts while Bluetooth is still on, before it is turned off.
        if (radio == RadioStation.BLUETOOTH && !on) BeaconScanner.startScan(context, "before Bluetooth off")
        val result = CommuteController.awaitRadioToggle(context, radio, on)

        val desc = "${radio.label} ${if (on) "on" else "off"} ($reason)"
        result.onSuccess {
            BeaconScanner.HISTORY.appendHistory(context, "radio", "$desc: OK")
            // Id 3 is the same id that is passed to showStatusNotification when a toggle fails.
            NotificationManagerCompat.from(context).cancel(null, 3)
            if (radio == RadioStation.BLUETOOTH && on) BeaconScanner.startScan(context, "Bluetooth on")
        }.onFailure { error ->
            BeaconScanner.HISTORY.appendHistory(context, "radio", "$desc: FAILED, ${error.message}")
            // The shell status is appended to the message only when it is not READY.
            val shizukuNote = if (ShizukuManager.shellStatus() != ShellStatus.READY) " Shizuku: ${ShizukuManager.shellStatus().label}." else ""
            showStatusNotification(context, 3, "Could not turn ${radio.label} ${if (on) "on" else "off"}", "${error.message}.$shizukuNote")
        }
        return result.isSuccess
    }
}
