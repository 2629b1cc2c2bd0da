/*
 * The nine situations the rules react to. Each has a display name, the area it belongs to, and a
 * description of what triggers it. title is set from the same argument as displayName, so the two
 * always match. Declaration order is the order of entries, which RadioPlan.isDefault walks.
 */
package unnamed;

/** The situations the rule state machine reports; each one switches radios by the radio plan. */
public enum Route {
    HOME_ARRIVE("Arriving home", KeepGroup.HOME, "The home beacon comes in sight"),
    HOME_LEAVE("Leaving home", KeepGroup.HOME, "The home beacon is lost and you are out of the home area"),
    HOME_PARKED("Parked at home", KeepGroup.HOME, "Android Auto disconnects near home"),
    OFFICE_ARRIVE("Arriving at work", KeepGroup.OFFICE, "The office beacon comes in sight"),
    OFFICE_LEAVE("Leaving work", KeepGroup.OFFICE, "In the car soon after the office beacon was lost"),
    CAR_ENTER("Getting in the car", KeepGroup.CAR, "The car beacon comes in sight"),
    CAR_LEAVE("Leaving the car", KeepGroup.CAR, "Android Auto disconnects and the car beacon is gone"),
    STORE_ENTER("Entering a store", KeepGroup.STORE, "Out of the car in a store area"),
    STORE_LEAVE("Leaving a store", KeepGroup.STORE, "Out of the car after leaving a store area");

    public static final EnumEntries<Route> entries = new EnumEntries<>(values());

    public final String displayName;
    /** The settings' names: the title is the display name; the area whose rules list the situation. */
    public final String title;
    public final KeepGroup zone;
    public final String description;

    Route(String displayName, KeepGroup zone, String description) {
        this.displayName = displayName;
        // Because title takes the same string, renaming a situation changes both its display name
        // and its settings title.
        this.title = displayName;
        this.zone = zone;
        this.description = description;
    }
}
