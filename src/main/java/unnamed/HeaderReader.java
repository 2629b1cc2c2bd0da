/*
 * Serves two separate jobs through one source field. Built with a LineSource, readHeaders reads
 * lines up to a blank one into a flat array of alternating names and values. The byte budget
 * limits each read and shrinks as lines are consumed. Built with a RadioPlan, computeState is a
 * reducer: it turns a CommuteState and one signal into the next state and a list of CommuteEvents.
 * The signal is a beacon enter or exit, an Android Auto connect or disconnect, a home or store
 * area change, or a timer tick. Events come from asking the plan to classify each RadioStation for
 * a Route; they are then reduced to one per station and filtered against the areas the new state
 * is in. Each method casts the source, so it must be called on an instance built with the matching
 * constructor.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class HeaderReader {
    /**
     * Holds either a LineSource or a RadioPlan, depending on the constructor; readHeaders and
     * computeState each cast it to the type they need.
     */
    public final Object source;
    /**
     * With the LineSource constructor, this is the byte budget for header lines, 262144 (256 ×
     * 1024) by default. With the RadioPlan constructor, it is the home-leave grace period in
     * milliseconds that computeState adds to now.
     */
    public long remainingBytes;

    public HeaderReader(LineSource any) {
        this.source = any;
        this.remainingBytes = 262144L;
    }

    /**
     * Lowercases only the first character, using Locale.ROOT so the result does not depend on the
     * device locale. For example, "Arrived home" becomes "arrived home"; an empty name is passed
     * on unchanged.
     */
    public static void addNamedEvents(HeaderReader self, ArrayList out, Route route) {
        String routeName = route.displayName;
        if (routeName.length() > 0) {
            char firstChar = routeName.charAt(0);
            String firstCharStr = String.valueOf(firstChar);
            firstCharStr = firstCharStr.toLowerCase(Locale.ROOT);
            routeName = firstCharStr + routeName.substring(1);
        }
        addEventsForAction(self, out, route, routeName);
    }

    /**
     * Asks the plan to classify every RadioStation. Ordinal 0 adds an event with the flag true,
     * ordinal 1 adds one with the flag false, and ordinal 2 adds none. Any other ordinal stops the
     * loop, so no later states are visited.
     */
    public static final void addEventsForAction(HeaderReader self, ArrayList destinationList, Route route, String baseReason) {
        EnumEntries states = RadioStation.entries;
        EntryIterator rawStates = new EntryIterator(states, (byte) 0);

        while (rawStates.hasNext()) {
            RadioStation state = (RadioStation) rawStates.next();

            int ordinal = ((RadioPlan) self.source).classify(route, state).ordinal();

            switch (ordinal) {
                case 0:
                    destinationList.add(new CommuteEvent(state, true, baseReason));
                    break;
                case 1:
                    destinationList.add(new CommuteEvent(state, false, baseReason));
                    break;
                case 2:
                    // No event for this state
                    break;
                default:
                    Errors.unexpectedBranch();
                    return;
            }
        }
    }

    /**
     * Applies the signal first, then a fixed series of checks on the resulting state. Those checks
     * are: expiry of the home-leave deadline, expiry of a recorded office departure, and whether a
     * store was entered or left. Each step builds a new CommuteState through copy instead of
     * changing the previous one, so the input state is never modified here.
     */
    public final CommuteResult computeState(CommuteState state, CommuteSignal action, long now) {
        long graceMillis = remainingBytes;
        ArrayList<CommuteEvent> events = new ArrayList<>();

        boolean isSat;
        CommuteState nextState0;
        Place place;

        // isSat records whether a home-leave deadline was pending before this signal. The
        // car-entry and connect branches use it to set a flag in the new state, so a departure
        // that continues in the car is kept.
        if (state.homeLeaveDeadline == 0L) {
            isSat = false;
            nextState0 = state;
        } else {
            // A home-leave timer is pending
            isSat = true;
            nextState0 = state;
        }

        CommuteState nextState1;

        if (action instanceof BeaconEntered) {
            // Beacon Enter

            place = ((BeaconEntered) action).place;
            // The place is added to the beacon set before the per-place branch runs, so later
            // checks already see the beacon as present.
            CommuteState enterState = CommuteState.copy(nextState0, SetsKt.plus(nextState0.beacons, place),
                    false, false, false, false, 0L, false,
                    false, 0L, 510);

            switch (place) {
                case HOME:
                    nextState1 = CommuteState.copy(enterState, null, false, false, false, false, 0L, false,
                            false, 0L, 31);
                    addNamedEvents(this, events, Route.HOME_ARRIVE);
                    break;

                case OFFICE: {
                    // Computed before the copy below. If the office beacon returns shortly after a
                    // recorded departure, OFFICE_ARRIVE is not emitted.
                    boolean recentlyLeft = enterState.recentlyLeftOffice(now);
                    nextState1 = CommuteState.copy(enterState, null, false, false, false, false, 0L, false,
                            false, 0L, 255);
                    if (!recentlyLeft) {
                        addNamedEvents(this, events, Route.OFFICE_ARRIVE);
                    }
                    break;
                }

                case CAR: {
                    CommuteState updated = CommuteState.copy(enterState, null, false, false, false, false, 0L, false,
                            false, 0L, 383);
                    nextState1 = isSat
                            ? CommuteState.copy(updated, null, false, false, false, false, 0L, true,
                            false, 0L, 447)
                            : updated;

                    addNamedEvents(this, events, Route.CAR_ENTER);

                    // Entering the car soon after losing the office beacon also reports
                    // OFFICE_LEAVE, alongside the CAR_ENTER events.
                    if (nextState1.recentlyLeftOffice(now)) {
                        nextState1 = CommuteState.copy(nextState1, null, false, false, false, false, 0L, false,
                                false, 0L, 255);

                        StringBuilder reason = new StringBuilder("office beacon lost, car beacon found (leaving work)");
                        addEventsForAction(this, events, Route.OFFICE_LEAVE, reason.toString());
                    }
                    break;
                }

                default:
                    Errors.unexpectedBranch();
                    return null;
            }

        } else if (action instanceof BeaconExited) {
            // Beacon Exit
            place = ((BeaconExited) action).place;
            CommuteState exitState = CommuteState.copy(nextState0, SetsKt.minus(nextState0.beacons, place),
                    false, false, false, false, 0L, false,
                    false, 0L, 510);

            boolean autoConnected = exitState.autoConnected;
            switch (place) {
                case HOME:
                    // Losing the home beacon starts the home-leave timer instead of emitting an
                    // event. For example, with now = 1,000,000 and a 300,000 ms grace period, the
                    // deadline is 1,300,000 and is checked further down.
                    nextState1 = CommuteState.copy(exitState, null, false, false, false, false,
                            now + graceMillis,
                            (!exitState.beacons.contains(Place.CAR)) ? autoConnected : true,
                            false, 0L, 415);
                    break;

                case OFFICE:
                    // While Android Auto is connected, losing the office beacon counts as leaving
                    // work at once. Otherwise now is stored, so a car beacon or connect within the
                    // recent window can report the departure later.
                    if (autoConnected) {
                        addEventsForAction(this, events, Route.OFFICE_LEAVE, "office beacon lost in the car (leaving work)");
                        nextState1 = exitState;
                    } else {
                        nextState1 = CommuteState.copy(exitState, null, false, false, false, false, 0L, false,
                                false, now, 255);
                    }
                    break;

                case CAR:
                    // Losing the car beacon reports CAR_LEAVE only when Android Auto is not
                    // connected and the user is outside the home area.
                    if (!autoConnected && !exitState.inHomeArea) {
                        addEventsForAction(this, events, Route.CAR_LEAVE, "car beacon lost, Android Auto disconnected");
                    }
                    nextState1 = exitState;
                    break;

                default:
                    Errors.unexpectedBranch();
                    return null;
            }

        } else if (action.equals(ConnectAction.INSTANCE)) {
            // Android Auto Connect

            boolean leftByCar = nextState0.leftByCar;

            nextState1 = CommuteState.copy(nextState0, null, true, false, false, false, 0L,
                    (leftByCar || isSat), false, 0L, 317);

            // Connecting to Android Auto soon after the office beacon was lost reports
            // OFFICE_LEAVE and clears the recorded departure.
            if (nextState1.recentlyLeftOffice(now)) {
                nextState1 = CommuteState.copy(nextState1, null, false, false, false, false, 0L, false,
                        false, 0L, 255);
                String reason = "office beacon lost, Android Auto connected (leaving work)";
                addEventsForAction(this, events, Route.OFFICE_LEAVE, reason);
            }
        } else if (action.equals(DisconnectAction.INSTANCE)) {
            // Android Auto Disconnect

            nextState1 = CommuteState.copy(nextState0, null, false, false, false, false, 0L, false,
                    false, 0L, 509);

            // A disconnect near home is reported as parking. Elsewhere it reports CAR_LEAVE only
            // if the car beacon is also gone; if the car beacon is still present, no event is
            // added.
            if (nextState1.inHomeArea) {
                addEventsForAction(this, events, Route.HOME_PARKED, "Android Auto disconnected near home");
            } else if (!nextState1.beacons.contains(Place.CAR)) {
                String reason = "Android Auto disconnected, car beacon gone";
                addEventsForAction(this, events, Route.CAR_LEAVE, reason);
            }
        } else if (action instanceof HomeAreaChanged) {
            // Home Area Update

            isSat = ((HomeAreaChanged) action).inside;

            // isSat is reused here to hold the new inside-home-area value from the signal.
            nextState1 = CommuteState.copy(nextState0, null, false, isSat, false, false, 0L, false,
                    false, 0L, 507);

            // Leaving the home area while a home departure is pending clears the pending state. It
            // then reports HOME_LEAVE unless the home beacon is present again.
            if (!isSat && nextState1.homeLeavePending) {
                nextState1 = CommuteState.copy(nextState1, null, false, false, false, false, 0L, false,
                        false, 0L, 383);
                if (!nextState1.beacons.contains(Place.HOME)) {
                    addEventsForAction(this, events, Route.HOME_LEAVE, "home beacon lost and home area left");
                }
            }
        } else if (action instanceof StoreAreaChanged) {
            // Store Area Update
            StoreAreaChanged storeAction = (StoreAreaChanged) action;
            nextState1 = CommuteState.copy(nextState0, null, false, false, storeAction.inside, false, 0L,
                    false, false, 0L, 503);
        } else {
            // A timer tick leaves the state unchanged but still runs the expiry and store checks
            // below, which is how a passed deadline gets handled.
            if (!action.equals(TimerTick.INSTANCE)) {
                Errors.unexpectedBranch();
                return null;
            }
            nextState1 = nextState0;
        }

        CommuteState nextState2;

        // The comparison is inclusive. With a deadline of 1,300,000, a tick at exactly 1,300,000
        // already counts as expired.
        if (nextState1.homeLeaveDeadline != 0L && now >= nextState1.homeLeaveDeadline) {
            // Timer is set and has passed

            if (!nextState1.leftByCar && !nextState1.beacons.contains(Place.HOME)) {
                // A departure is considered only when it did not start by car and the home beacon
                // is absent. Inside the home area, it is deferred to the area-change branch
                // instead of being reported.
                if (nextState1.inHomeArea) {
                    // Still inside the home area: wait until it is left
                    nextState2 = CommuteState.copy(nextState1, null, false, false, false, false, 0L,
                            false, true, 0L, 383);
                } else {
                    // Integer division truncates the minutes: 300,000 ms gives 5, and 90,000 ms
                    // gives 1.
                    long time = graceMillis / 60000L;
                    String reason = "home beacon lost for " + time + " min, outside the home area";
                    addEventsForAction(this, events, Route.HOME_LEAVE, reason);
                    nextState2 = nextState1;
                }
            } else {
                nextState2 = nextState1;
            }

            nextState2 = CommuteState.copy(nextState2, null, false, false, false, false, 0L, false,
                    false, 0L, 415);
        } else {
            nextState2 = nextState1;
        }

        // A recorded office departure that is no longer recent is cleared, so a much later car
        // entry or connect cannot report leaving work.
        if (!(nextState2.officeLeftAt == 0L) && !nextState2.recentlyLeftOffice(now)) {
            CommuteState nextState3 = CommuteState.copy(nextState2, null, false, false, false, false, 0L, false, false, 0L, 255);
            nextState2 = nextState3;
        }

        boolean inStore = nextState2.inStore;
        boolean inStoreArea = nextState2.inStoreArea;
        // Being in the car means either the car beacon is seen or Android Auto is connected.
        boolean isInCarNow = nextState2.beacons.contains(Place.CAR) || nextState2.autoConnected;

        // Store presence is inferred only when out of the car. For example, being inside a store
        // area while not yet in the store marks the store as entered.
        if (!isInCarNow && inStoreArea && !inStore) {
            // Out of the car inside a store area: the store was entered
            String storeEnterReason = "out of the car in a store area";
            CommuteState nextState3 = CommuteState.copy(nextState2, null, false, false, false, true, 0L,
                    false, false, 0L, 495);

            // The reason text depends on whether the store-area signal itself caused the change or
            // some other signal did.
            if (action instanceof StoreAreaChanged) storeEnterReason = "store entered";

            nextState2 = nextState3;
            addEventsForAction(this, events, Route.STORE_ENTER, storeEnterReason);
        } else if (!isInCarNow && !inStoreArea && inStore) {
            // Out of the car outside the store area: the store was left
            String storeLeaveReason = "out of the car after leaving a store";

            CommuteState nextState3 = CommuteState.copy(nextState2, null, false, false, false, false, 0L,
                    false, false, 0L, 495);

            if (action instanceof StoreAreaChanged) {
                storeLeaveReason = "store left";
            }

            nextState2 = nextState3;
            addEventsForAction(this, events, Route.STORE_LEAVE, storeLeaveReason);
        }

        // Suppress duplicate events: keep the last event per state
        LinkedHashMap<RadioStation, CommuteEvent> eventMap = new LinkedHashMap<>();
        Iterator<CommuteEvent> eventIter = events.iterator();

        while (eventIter.hasNext()) {
            CommuteEvent event = eventIter.next();
            // put replaces a station's earlier event but keeps its first position in the
            // LinkedHashMap. For example, events A(on), B, A(off) leave the order A, B, with A now
            // holding the off event.
            eventMap.put(event.radio, event);
        }

        MutableSetBuilder areaBBs = new MutableSetBuilder();

        // The areas are derived from the final state only, not from the signal that produced it.
        if (nextState2.beacons.contains(Place.HOME) || nextState2.inHomeArea) {
            areaBBs.add(KeepGroup.HOME);
        }

        if (nextState2.beacons.contains(Place.OFFICE)) {
            areaBBs.add(KeepGroup.OFFICE);
        }

        if (nextState2.beacons.contains(Place.CAR) || nextState2.autoConnected) {
            areaBBs.add(KeepGroup.CAR);
        }

        if (nextState2.inStore) {
            areaBBs.add(KeepGroup.STORE);
        }

        MutableMapBuilder dataSet = areaBBs.backing;
        dataSet.build();
        // An empty builder is swapped for the shared EMPTY set, so the filter below sees an empty
        // area set either way.
        if (dataSet.size <= 0) areaBBs = MutableSetBuilder.EMPTY;

        Collection<CommuteEvent> eventCollection = eventMap.values();

        Iterable<CommuteEvent> filteredIterable = eventCollection;

        // Drop conditional events that are covered by one of the current areas
        ArrayList<CommuteEvent> filtered = new ArrayList<>();

        // Events whose on flag is true are always kept. An off event is kept when there are no
        // current areas. Otherwise it is dropped if the plan reports that any current area covers
        // its station.
        iterator: for (CommuteEvent event : filteredIterable) {
            if (!event.on) {
                if (areaBBs != null && areaBBs.backing.isEmpty()) {
                    filtered.add(event);
                    continue;
                }

                Iterator areaIter = areaBBs.iterator();
                while (((BuilderIterator) areaIter).hasNext()) {
                    KeepGroup nextArea = (KeepGroup) ((BuilderKeyIterator) areaIter).next();
                    RadioStation eventState = event.radio;

                    if (((RadioPlan) source).isCoveredBy(nextArea, eventState)) {
                        continue iterator;
                    }
                }
            }

            filtered.add(event);
        }

        // The deadline is returned alongside the state so the caller can schedule the next tick;
        // it is 0 when no timer is pending.
        return new CommuteResult(nextState2, filtered, nextState2.homeLeaveDeadline);
    }

    /**
     * Reads until an empty line. Each line's length is subtracted from the budget, which is then
     * passed to the next readLine, so later lines get less room.
     */
    public final HeaderBlock readHeaders() throws EOFException {
        ArrayList builder = new ArrayList(20);

        while (true) {
            Object bufferedSource = this.source;
            String line = ((LineSource) bufferedSource).readLine(this.remainingBytes);
            this.remainingBytes -= (long) line.length();
            if (line.length() == 0) {
                break;
            }

            // The search starts at index 1, so a leading colon is not taken as the separator.
            // ":path: /x" gives the name ":path" and the value "/x". ":foo" has no later colon, so
            // it falls to the branch below and gives the name "" and the value "foo".
            int colon = StringsKt.indexOf(line, ':', 1, false);
            if (colon != -1) {
                String name = line.substring(0, colon);
                // Only the value is trimmed; the name keeps any spaces before the colon.
                String value = line.substring(colon + 1);
                builder.add(name);
                String trimmed = StringsKt.trim(value).toString();
                builder.add(trimmed);
            } else if (line.charAt(0) == ':') {
                String name = line.substring(1);
                builder.add("");
                String trimmed = StringsKt.trim(name).toString();
                builder.add(trimmed);
            } else {
                // A line without a colon is kept as a value with an empty name rather than
                // dropped.
                builder.add("");
                String trimmed = StringsKt.trim(line).toString();
                builder.add(trimmed);
            }
        }

        // Names sit at even indexes and values at odd ones. For example, "Accept: text/html" gives
        // ["Accept", "text/html"].
        Object[] namesAndValues = new String[0];
        namesAndValues = builder.toArray(namesAndValues);

        return new HeaderBlock((String[]) namesAndValues);
    }

    /**
     * Used for computeState; here remainingBytes holds the home-leave grace period in milliseconds
     * rather than a byte budget.
     */
    public HeaderReader(long remainingBytes, RadioPlan plan) {
        this.remainingBytes = remainingBytes;
        this.source = plan;
    }
}
