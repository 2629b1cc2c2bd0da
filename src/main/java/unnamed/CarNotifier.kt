/*
 * Keeps beacon presence in the app's preferences. recordSightings stores each sighting, passes
 * BeaconEntered to RuleEngine for places not yet here and arms the LOST_CHECK alarm.
 * reportLostBeacons passes BeaconExited for places unseen too long and re-arms the alarm for the
 * earliest remaining deadline. Both hold one Mutex, so a check never runs in the middle of a
 * write.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Beacon sightings and losses, told to the rule engine. */
object CarNotifier {
    /** Seconds without a sighting before a place's beacon counts as lost, while `lost_s` is not set. */
    const val LOST_S = 120
    private const val LOST_CHECK = "nl.jalleto.commute.LOST_CHECK"
    private val mutex = Mutex()

    /**
     * Converts lost_s seconds to milliseconds: the default 120 gives 120000.
     */
    private fun lostMs(context: Context) = AppPrefs.getPrefs(context).getInt("lost_s", LOST_S) * 1000L

    /** Stores each place's sighting (seen_, rssi_, version_<PLACE>), tells the rules of places entered, arms the lost check. */
    suspend fun recordSightings(context: Context, rssiByPlace: Map<Place, Int>, versionByPlace: Map<Place, String>) = mutex.withLock {
        val now = System.currentTimeMillis()
        val editor = AppPrefs.getPrefs(context).edit()
        rssiByPlace.forEach { (place, rssi) -> editor.putLong("seen_${place.name}", now).putInt("rssi_${place.name}", rssi) }
        versionByPlace.forEach { (place, version) -> editor.putString("version_${place.name}", version) }
        // commit writes synchronously, so the stored sightings are in place before the rules run.
        editor.commit()
        for (place in rssiByPlace.keys) {
            // Only places not already here raise BeaconEntered, so repeated sightings don't enter
            // again.
            if (!CommuteController.readBeaconState(context, place).here) RuleEngine.evaluate(context, BeaconEntered(place))
        }
        Alarms.schedule(context, LOST_CHECK, now + lostMs(context))
    }

    /** Places not seen for `lost_s` seconds are reported lost; the check comes again while places remain. */
    suspend fun reportLostBeacons(context: Context) = mutex.withLock {
        val now = System.currentTimeMillis()
        val lostMs = lostMs(context)
        var next = Long.MAX_VALUE
        for (place in Place.values()) {
            val status = CommuteController.readBeaconState(context, place)
            if (!status.here) continue
            // With lostMs 120000 and lastSeen 100000, a check at now 250000 reports an exit; at
            // now 180000, the next check is set for 220000.
            if (now - status.lastSeen >= lostMs) {
                RuleEngine.evaluate(context, BeaconExited(place))
            } else {
                next = minOf(next, status.lastSeen + lostMs)
            }
        }
        // When no place is still here, no alarm is set.
        if (next != Long.MAX_VALUE) Alarms.schedule(context, LOST_CHECK, next)
    }
}
