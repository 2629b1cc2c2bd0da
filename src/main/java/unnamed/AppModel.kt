package unnamed

import android.content.Context

/** The Beacons tab's model: the beacon places' state as BeaconReceiver stored it. */
class AppModel(@JvmField val context: Context) {
    fun status(place: Place): DeviceState = CommuteController.readBeaconState(context, place)
}
