/*
 * An immutable saved place with an id, a name, a kind, coordinates, an address, a geofence switch
 * with its radius, and an updated stamp. All fields are final and set once in the constructor.
 * PlaceRowClick and PlaceSortKey read the fields directly, while id() returns the id through a
 * method.
 */
package unnamed;

/** A saved place, as the pref "places" holds it. */
public final class PlaceRecord {
    public final String id;
    public final String name;
    public final PlaceKind kind;
    public final double lat;
    public final double lon;
    public final String address;
    public final boolean geofence;
    public final int radius;
    public final long updated;

    public PlaceRecord(String id, String name, PlaceKind kind, double lat, double lon, String address, boolean geofence,
            int radius, long updated) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.lat = lat;
        this.lon = lon;
        this.address = address;
        this.geofence = geofence;
        this.radius = radius;
        this.updated = updated;
    }

    public String id() {
        return id;
    }
}
