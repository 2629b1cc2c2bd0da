/*
 * The three actions a rule can take on one radio. RadioPlan.classify returns LEAVE when no table
 * names the radio for a situation.
 */
package unnamed;

/** What a situation does with one radio: turn it on, turn it off, or leave it as it is. */
public enum RadioAction {
    ON,
    OFF,
    LEAVE;

    public static final EnumEntries<RadioAction> entries = new EnumEntries<>(values());
}
