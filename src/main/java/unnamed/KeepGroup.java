/*
 * Lists the four areas, and entries keeps them in declaration order for the per-area settings
 * cards and for the saved plan.
 */
package unnamed;

/** The areas whose radios are never turned off while the phone is there. */
public enum KeepGroup {
    HOME,
    OFFICE,
    CAR,
    STORE;

    public static final EnumEntries<KeepGroup> entries = new EnumEntries<>(values());
}
