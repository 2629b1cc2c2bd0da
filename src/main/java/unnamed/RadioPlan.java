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
    public static final Map<Route, Map<RadioStation, Channel>> defaultRules = new EnumMap<>(Route.class);
    /** The radios each area keeps on by default. */
    public static final Map<KeepGroup, Set<RadioStation>> defaultKeep = new EnumMap<>(KeepGroup.class);

    static {
        rule(Route.HOME_ARRIVE, RadioStation.WIFI, Channel.ON);
        rule(Route.HOME_ARRIVE, RadioStation.MOBILE_DATA, Channel.OFF);
        rule(Route.HOME_LEAVE, RadioStation.WIFI, Channel.OFF);
        rule(Route.HOME_LEAVE, RadioStation.MOBILE_DATA, Channel.ON);
        rule(Route.HOME_PARKED, RadioStation.WIFI, Channel.ON);
        rule(Route.OFFICE_ARRIVE, RadioStation.WIFI, Channel.ON);
        rule(Route.OFFICE_ARRIVE, RadioStation.MOBILE_DATA, Channel.OFF);
        rule(Route.OFFICE_LEAVE, RadioStation.WIFI, Channel.OFF);
        rule(Route.OFFICE_LEAVE, RadioStation.MOBILE_DATA, Channel.ON);
        rule(Route.CAR_ENTER, RadioStation.BLUETOOTH, Channel.ON);
        rule(Route.CAR_ENTER, RadioStation.MOBILE_DATA, Channel.ON);
        rule(Route.CAR_LEAVE, RadioStation.BLUETOOTH, Channel.OFF);
        rule(Route.STORE_ENTER, RadioStation.WIFI, Channel.ON);
        rule(Route.STORE_ENTER, RadioStation.NFC, Channel.ON);
        rule(Route.STORE_LEAVE, RadioStation.WIFI, Channel.OFF);
        rule(Route.STORE_LEAVE, RadioStation.NFC, Channel.OFF);
        defaultKeep.put(KeepGroup.HOME, EnumSet.of(RadioStation.WIFI));
        defaultKeep.put(KeepGroup.OFFICE, EnumSet.of(RadioStation.WIFI));
        // Android Auto needs Wi-Fi and Bluetooth.
        defaultKeep.put(KeepGroup.CAR, EnumSet.of(RadioStation.WIFI, RadioStation.BLUETOOTH));
        defaultKeep.put(KeepGroup.STORE, EnumSet.of(RadioStation.NFC));
    }

    private static void rule(Route route, RadioStation radio, Channel channel) {
        Map<RadioStation, Channel> channels = defaultRules.get(route);
        if (channels == null) {
            channels = new EnumMap<>(RadioStation.class);
            defaultRules.put(route, channels);
        }
        channels.put(radio, channel);
    }

    /** Per situation, the channels set apart from the defaults. */
    public final Map<Route, Map<RadioStation, Channel>> rules;
    /** Per area, the radios kept on; an area left out keeps its defaults. */
    public final Map<KeepGroup, Set<RadioStation>> keep;

    public RadioPlan() {
        this(new EnumMap<>(Route.class), defaultKeep);
    }

    /** The rules under their R8 name. */
    public final Map<Route, Map<RadioStation, Channel>> a;

    public RadioPlan(Map<Route, Map<RadioStation, Channel>> rules, Map<KeepGroup, Set<RadioStation>> keep) {
        this.rules = rules;
        this.keep = keep;
        this.a = rules;
    }

    /** A copy with other rules; bit 2 of defaults keeps this plan's keep sets. */
    public static RadioPlan a(RadioPlan plan, Map<Route, Map<RadioStation, Channel>> rules, Map<KeepGroup, Set<RadioStation>> keep, int defaults) {
        return new RadioPlan(rules, (defaults & 2) != 0 ? plan.keep : keep);
    }

    public Channel d(Route route, RadioStation radio) {
        return classify(route, radio);
    }

    public Channel actionFor(Route route, RadioStation radio) {
        return classify(route, radio);
    }

    /** The plan's channel, else the default table's, else LEAVE. */
    public Channel classify(Route route, RadioStation radio) {
        Channel channel = channelIn(rules, route, radio);
        if (channel == null) {
            channel = channelIn(defaultRules, route, radio);
        }
        return channel != null ? channel : Channel.LEAVE;
    }

    private static Channel channelIn(Map<Route, Map<RadioStation, Channel>> table, Route route, RadioStation radio) {
        Map<RadioStation, Channel> channels = table.get(route);
        return channels != null ? channels.get(radio) : null;
    }

    public boolean isCoveredBy(KeepGroup group, RadioStation radio) {
        Set<RadioStation> kept = keep.containsKey(group) ? keep.get(group) : defaultKeep.get(group);
        return kept != null && kept.contains(radio);
    }

    /** Whether the plan does what the default one does (each channel and each kept radio), so a reset has nothing to do. */
    public boolean isBusy() {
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
