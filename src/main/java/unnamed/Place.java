package unnamed;

/** The places a beacon marks. */
public enum Place {
    HOME,
    OFFICE,
    CAR;

    public static final EnumEntries<Place> entries = new EnumEntries<>(values());
}
