package unnamed;

/** The situations the rule state machine reports; each one switches radios by the radio plan. */
public enum Route {
    HOME_ARRIVE("Arriving home"),
    HOME_LEAVE("Leaving home"),
    HOME_PARKED("Parked at home"),
    OFFICE_ARRIVE("Arriving at work"),
    OFFICE_LEAVE("Leaving work"),
    CAR_ENTER("Getting in the car"),
    CAR_LEAVE("Leaving the car"),
    STORE_ENTER("Entering a store"),
    STORE_LEAVE("Leaving a store");

    public static final EnumEntries<Route> entries = new EnumEntries<>(values());

    public final String displayName;

    Route(String displayName) {
        this.displayName = displayName;
    }
}
