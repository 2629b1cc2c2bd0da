/*
 * Gives the Beacons tab one panel state built from the model's context, and reads a place's beacon
 * state through CommuteController on every call.
 */
package unnamed

import android.content.Context

/** The Beacons tab's model: the beacon places' state as BeaconReceiver stored it, and the beacon device panel's. */
class AppModel(@JvmField val context: Context) {
    /** The beacon device panel's state. */
    @JvmField val panel = PanelState(context)

    fun status(place: Place): DeviceState = CommuteController.readBeaconState(context, place)
}
