/*
 * Holds a label with its latitude and longitude, none of which change after construction.
 */
package unnamed;

/** A place found by a search, and the destination handed to navigation. */
public final class LocationResult {
    public final String label;
    public final double latitude;
    public final double longitude;

    public LocationResult(String label, double latitude, double longitude) {
        this.label = label;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
