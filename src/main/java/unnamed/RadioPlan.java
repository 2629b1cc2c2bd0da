/*
 * Decides what each situation does to each radio, and which radios each area keeps on. There are
 * two layers: the static default tables, filled once in the static block, and each plan's own
 * rules and keep maps, which override them. classify and isCoveredBy look in the plan first and
 * then in the defaults. isDefault compares a plan with a fresh default plan.
 */
package unnamed;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Which radio each situation turns on or off, and which radios each area keeps on. Saved under
 * "radio_plan" by MathUtil.apply and read by AppPrefs.getRadioPlan.
 */
public final class RadioPlan {
    /** The default rule table: what each situation does with each radio; a radio left out is left as it is. */
    public static final Map<Route, Map<RadioStation, RadioAction>> defaultRules = new EnumMap<>(Route.class);
    /** The radios each area keeps on by default. */
    public static final Map<KeepGroup, Set<RadioStation>> defaultKeep = new EnumMap<>(KeepGroup.class);

    static {
        // Each row sets the action for one situation and one radio. HOME_PARKED names only Wi-Fi,
        // so the other radios resolve to LEAVE in that situation.
        rule(Route.HOME_ARRIVE, RadioStation.WIFI, RadioAction.ON);
        rule(Route.HOME_ARRIVE, RadioStation.MOBILE_DATA, RadioAction.OFF);
        rule(Route.HOME_LEAVE, RadioStation.WIFI, RadioAction.OFF);
        rule(Route.HOME_LEAVE, RadioStation.MOBILE_DATA, RadioAction.ON);
        rule(Route.HOME_PARKED, RadioStation.WIFI, RadioAction.ON);
        rule(Route.OFFICE_ARRIVE, RadioStation.WIFI, RadioAction.ON);
        rule(Route.OFFICE_ARRIVE, RadioStation.MOBILE_DATA, RadioAction.OFF);
        rule(Route.OFFICE_LEAVE, RadioStation.WIFI, RadioAction.OFF);
        rule(Route.OFFICE_LEAVE, RadioStation.MOBILE_DATA, RadioAction.ON);
        rule(Route.CAR_ENTER, RadioStation.BLUETOOTH, RadioAction.ON);
        rule(Route.CAR_ENTER, RadioStation.MOBILE_DATA, RadioAction.ON);
        rule(Route.CAR_LEAVE, RadioStation.BLUETOOTH, RadioAction.OFF);
        rule(Route.STORE_ENTER, RadioStation.WIFI, RadioAction.ON);
        rule(Route.STORE_ENTER, RadioStation.NFC, RadioAction.ON);
        rule(Route.STORE_LEAVE, RadioStation.WIFI, RadioAction.OFF);
        rule(Route.STORE_LEAVE, RadioStation.NFC, RadioAction.OFF);
        defaultKeep.put(KeepGroup.HOME, EnumSet.of(RadioStation.WIFI));
        defaultKeep.put(KeepGroup.OFFICE, EnumSet.of(RadioStation.WIFI));
        // Android Auto needs Wi-Fi and Bluetooth.
        defaultKeep.put(KeepGroup.CAR, EnumSet.of(RadioStation.WIFI, RadioStation.BLUETOOTH));
        defaultKeep.put(KeepGroup.STORE, EnumSet.of(RadioStation.NFC));
    }

    /**
     * Creates a situation's inner EnumMap on that situation's first row, so later rows add to the
     * same map; a repeated situation and radio pair replaces the earlier action.
     */
    private static void rule(Route route, RadioStation radio, RadioAction action) {
        Map<RadioStation, RadioAction> actions = defaultRules.get(route);
        if (actions == null) {
            actions = new EnumMap<>(RadioStation.class);
            defaultRules.put(route, actions);
        }
        actions.put(radio, action);
    }

    /** Per situation, the actions set apart from the defaults. */
    public final Map<Route, Map<RadioStation, RadioAction>> rules;
    /** Per area, the radios kept on; an area left out keeps its defaults. */
    public final Map<KeepGroup, Set<RadioStation>> keep;

    public RadioPlan() {
        // The rules start empty, so every lookup falls through to defaultRules; keep is the
        // defaultKeep map itself, not a copy.
        this(new EnumMap<>(Route.class), defaultKeep);
    }

    public RadioPlan(Map<Route, Map<RadioStation, RadioAction>> rules, Map<KeepGroup, Set<RadioStation>> keep) {
        this.rules = rules;
        this.keep = keep;
    }

    /** A copy with other rules; bit 2 of defaults keeps this plan's keep sets. */
    public static RadioPlan copy(RadioPlan plan, Map<Route, Map<RadioStation, RadioAction>> rules, Map<KeepGroup, Set<RadioStation>> keep, int defaults) {
        // Only bit 2 of defaults is tested. When it is set, the keep argument is ignored and the
        // source plan's keep is reused. Example: defaults 2 or 3 keeps plan.keep, while 1 uses
        // keep. Rules are always the ones passed in.
        return new RadioPlan(rules, (defaults & 2) != 0 ? plan.keep : keep);
    }

    public RadioAction actionFor(Route route, RadioStation radio) {
        return classify(route, radio);
    }

    /** The plan's action, else the default table's, else LEAVE. */
    public RadioAction classify(Route route, RadioStation radio) {
        // Example: for CAR_ENTER and Bluetooth, with no plan rule, the default gives ON; for
        // CAR_ENTER and Wi-Fi neither table has a row, so the result is LEAVE.
        RadioAction action = actionIn(rules, route, radio);
        // Only an action the plan stores itself, LEAVE included, overrides a default action; a
        // plan with no entry for a pair can't turn that pair back to LEAVE.
        if (action == null) {
            action = actionIn(defaultRules, route, radio);
        }
        return action != null ? action : RadioAction.LEAVE;
    }

    private static RadioAction actionIn(Map<Route, Map<RadioStation, RadioAction>> table, Route route, RadioStation radio) {
        Map<RadioStation, RadioAction> actions = table.get(route);
        return actions != null ? actions.get(radio) : null;
    }

    public boolean isCoveredBy(KeepGroup group, RadioStation radio) {
        // containsKey is tested instead of null, so an area mapped to an empty set keeps nothing
        // on; only an area absent from keep falls back to defaultKeep.
        Set<RadioStation> kept = keep.containsKey(group) ? keep.get(group) : defaultKeep.get(group);
        return kept != null && kept.contains(radio);
    }

    /** Whether the plan does what the default one does (each action and each kept radio), so a reset has nothing to do. */
    public boolean isDefault() {
        RadioPlan defaults = new RadioPlan();
        for (RadioStation radio : RadioStation.entries) {
            for (Route route : Route.entries) {
                if (classify(route, radio) != defaults.classify(route, radio)) return false;
            }
            for (KeepGroup group : KeepGroup.entries) {
                if (isCoveredBy(group, radio) != defaults.isCoveredBy(group, radio)) return false;
            }
        }
        return true;
    }
}
