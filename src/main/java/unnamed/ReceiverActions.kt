/*
 * Coroutine bodies that the Bluetooth receivers launch. ReceiverAction serves two receivers: kind
 * 0 records beacon sightings, and any other kind waits for a car connection from the given
 * address. CarDisconnectAction passes a disconnect on to CarConnectionManager. ReplyAction answers
 * the trip question by cancelling it and starting navigation to a saved place.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import kotlin.coroutines.Continuation
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope

/** The receivers' work: kind 0 beacon sightings (BeaconReceiver), kind 1 a car Bluetooth connect (CarReceiver). */
class ReceiverAction private constructor(
    private val context: Context,
    private val address: String?,
    private val rssiByPlace: Map<Place, Int>?,
    private val versionByPlace: Map<Place, String>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The device itself is not stored; only its address reaches the connection check.
     */
    constructor(context: Context, device: BluetoothDevice, address: String, completion: Continuation<*>?, kind: Byte) :
        this(context, address, null, null, kind)

    constructor(context: Context, rssiByPlace: Map<Place, Int>, versionByPlace: Map<Place, String>, completion: Continuation<*>?, kind: Byte) :
        this(context, null, rssiByPlace, versionByPlace, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            // The !! assertions rely on kind 0 coming only from the sightings constructor, which
            // fills both maps; the car constructor leaves both maps null.
            CarNotifier.recordSightings(context, rssiByPlace!!, versionByPlace!!)
            return
        }
        // Android Auto starts some seconds after the car's Bluetooth; when it is not there within
        // the wait, the AUTO_CHECK alarm looks again for this device.
        if (!CarConnectionManager.pollForConnection(context, "Bluetooth connected", 20_000L, address)) {
            AppPrefs.getPrefs(context).edit().putString("auto_recheck_device", address).apply()
            CarConnectionManager.scheduleAutoCheck(context, 1)
        }
    }
}

/** The car's Bluetooth went away (CarReceiver). */
class CarDisconnectAction(private val context: Context, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CarConnectionManager.disconnectCar(context, "Bluetooth disconnected")
    }
}

/** The answer to the trip question (CarReceiver): navigation to the saved place with that id. */
class ReplyAction(private val context: Context, private val placeId: String, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The question is cancelled before the place lookup, so it disappears even when no saved
        // place matches.
        NotificationManagerCompat.from(context).cancel(CommuteController.TRIP_QUESTION_ID)
        // A missing place is written to the history and ends the task with no navigation.
        val place = findPlaceById(context, placeId)
            ?: return BeaconScanner.HISTORY.appendHistory(context, "navigation", "Trip answer: no saved place $placeId")
        CommuteController.navigateTo(context, place)
    }
}
