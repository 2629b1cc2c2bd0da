package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** The geofence areas of the saved places. No geofence client is in this tree: the areas to register are logged. */
public final class DefaultRegistry {
    private DefaultRegistry() {
    }

    /** Logs the places with a geofence, as the geofence client would get them anew. */
    public static void notifyChanged(Context context, String source) {
        List<String> names = new ArrayList<>();
        for (PlaceRecord place : CommonHelpers.loadPlaces(context)) {
            if (place.geofence) {
                names.add(place.name + " (" + place.radius + " m)");
            }
        }
        BeaconScanner.KIND_21.appendHistory(context, "geofence",
                names.size() + " area(s) to register (" + source + "): " + String.join(", ", names));
    }
}
