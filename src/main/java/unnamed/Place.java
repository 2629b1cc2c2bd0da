package unnamed;

/** The places a beacon marks. */
public enum Place {
    HOME(1),
    OFFICE(2),
    CAR(3);

    public static final EnumEntries<Place> entries = new EnumEntries<>(values());
    /** The same under a second name. */
    public static final EnumEntries<Place> ALL = entries;

    /** The iBeacon minor of the place's beacon (major is always 1); see the README's settings. */
    public final int minor;

    Place(int minor) {
        this.minor = minor;
    }
}
