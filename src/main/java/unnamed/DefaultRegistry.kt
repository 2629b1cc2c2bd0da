/*
 * Keeps Play services' geofences in step with the saved places and turns their transitions into
 * rule-engine events. notifyChanged is the write side: it drops every area registered through the
 * one broadcast PendingIntent and registers the current geofence places again, with the place id
 * as request id. onTransition is the read side: it unpacks the broadcast and looks each area up by
 * that id. Home and store entries or exits go to RuleEngine, and the rest go to history.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import nl.jalleto.commute.GeofenceReceiver

/**
 * The geofence areas of the saved places, registered with Play services' geofencing client. Their transitions come
 * back to GeofenceReceiver and reach the rules as home and store area events.
 */
object DefaultRegistry {
    /** Registers the places with a geofence on (their point and radius; enter and exit) in place of the earlier ones. */
    @JvmStatic
    fun notifyChanged(context: Context, source: String) {
        val places = loadPlaces(context).filter { it.geofence }
        val client = LocationServices.getGeofencingClient(context)
        // Request code 0 and the same receiver intent always yield the same PendingIntent, so the
        // removal below also matches areas that an earlier call added. The intent is mutable so
        // the geofencing service can add the transition data that GeofencingEvent.fromIntent
        // reads.
        val transitions = PendingIntent.getBroadcast(context, 0, Intent(context, GeofenceReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        // The removal runs even when no place remains, so clearing the last geofence flag
        // unregisters everything.
        client.removeGeofences(transitions)
        // A request needs at least one area.
        if (places.isEmpty()) return
        val areas = places.mapTo(ArrayList()) {
            // The place id becomes the request id, which onTransition later passes to
            // findPlaceById. The radius is passed as a float, and an area never expires, so it
            // stays until the next removal.
            Geofence.Builder().setRequestId(it.id).setCircularRegion(it.lat, it.lon, it.radius.toFloat())
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT).build()
        }
        // On success the areas, the source and the place names go to DispatchLambda kind 4; on
        // failure only the source and error message are written to the geofence history.
        client.addGeofences(GeofencingRequest.Builder().addGeofences(areas).build(), transitions)
            .addOnSuccessListener { DispatchLambda(context, areas, source, places.mapTo(ArrayList()) { it.name }, 4).invoke(it) }
            .addOnFailureListener { BeaconScanner.HISTORY.appendHistory(context, "geofence", "not registered ($source): ${it.message}") }
    }

    /** A transition: a Home place's becomes HomeAreaChanged, a Store place's StoreAreaChanged; the others are logged. */
    suspend fun onTransition(context: Context, intent: Intent) {
        val event = GeofencingEvent.fromIntent(intent)
        // A missing or failed event is logged with its error code, which is null when there was no
        // event, and handling stops there.
        if (event == null || event.hasError()) {
            BeaconScanner.HISTORY.appendHistory(context, "geofence", "error ${event?.errorCode}")
            return
        }
        // Only an enter counts as inside; an exit, or any other transition type, is treated as
        // leaving.
        val inside = event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER
        for (area in event.triggeringGeofences.orEmpty()) {
            // An area whose place has since been deleted yields null and falls into the else
            // branch, where it is logged as "unknown area" followed by its request id.
            val place = findPlaceById(context, area.requestId)
            when (place?.kind) {
                PlaceKind.HOME -> RuleEngine.evaluate(context, HomeAreaChanged(inside))
                PlaceKind.STORE -> RuleEngine.evaluate(context, StoreAreaChanged(inside))
                else -> BeaconScanner.HISTORY.appendHistory(context, "geofence",
                    (if (inside) "entered " else "left ") + (place?.name ?: "unknown area ${area.requestId}"))
            }
        }
    }
}
