/*
 * The three beacon places, each pairing its beacon's minor number with a name. displayName and
 * label hold the same string, and ALL is the same list object as entries.
 */
package unnamed;

/** The places a beacon marks. */
public enum Place {
    HOME(1, "Home"),
    OFFICE(2, "Office"),
    CAR(3, "Car");

    public static final EnumEntries<Place> entries = new EnumEntries<>(values());
    /** The same under a second name. */
    public static final EnumEntries<Place> ALL = entries;

    /** The iBeacon minor of the place's beacon (major is always 1); see the README's settings. */
    public final int minor;

    /** The place's name on its tile and card. */
    public final String displayName, label;

    Place(int minor, String label) {
        this.minor = minor;
        this.displayName = this.label = label;
    }
}
