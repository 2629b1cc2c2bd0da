// Test stand-in for Android's Geocoder service (none runs here): it answers name and point lookups from what a test sets.
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Geocoder.class)
public class GeocoderAnswers {
    /**
     * Read by isPresent; tests set it to false to act as a device with no geocoder.
     */
    public static boolean present = true;
    public static final Map<String, List<Address>> byName = new HashMap<>();
    public static final List<Address> atPoint = new ArrayList<>();

    /**
     * Robolectric runs this between tests, so answers set in one test don't leak into the next.
     */
    @Resetter
    public static void reset() {
        present = true;
        byName.clear();
        atPoint.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return present;
    }

    @Implementation
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
        // An unknown name is answered with an empty list, never null; max is ignored.
        listener.onGeocode(byName.getOrDefault(name, new ArrayList<>()));
    }

    @Implementation
    protected void getFromLocation(double lat, double lon, int max, Geocoder.GeocodeListener listener) {
        // Every point gets the same list whatever its coordinates; max is ignored.
        listener.onGeocode(atPoint);
    }
}
