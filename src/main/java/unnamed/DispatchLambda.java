/*
 * Implements many unrelated callbacks in one FunctionOne class. The constructor captures four
 * arguments and a mode byte, and invoke casts those arguments and its own parameter to the types
 * that mode expects, then runs that branch. Modes 0 to 11 each have a case, and any other mode
 * falls to the default branch, which handles a Spotify authorization result. The captured fields
 * are final, but most branches change state held inside them, such as cursors, flags, references
 * or controller fields. A mismatch between mode and argument types fails with ClassCastException
 * when invoke runs, not at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.spotify.sdk.android.auth.AuthorizationClient;
import com.spotify.sdk.android.auth.AuthorizationResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

// Shared callback; mode selects which behaviour runs on the four captured arguments.
public final class DispatchLambda implements FunctionOne {
    /**
     * Chooses the branch in invoke and is fixed at construction, so one instance always runs the
     * same behaviour.
     */
    public final byte mode;

    /**
     * arg0 to arg3 mean different things per mode, and each branch casts them in order; for
     * example, mode 3 expects a state, a Context and two more states.
     */
    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public DispatchLambda(Object arg0, Object arg1, Object arg2, Object arg3, byte mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }


    /**
     * Copies the fields to locals, then switches on mode. Every branch returns Unit except modes
     * 0, 6 and 8, which return a ShareResult, a Wrapper and a Boolean.
     */
    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        // index is both the loop counter in mode 5 and the success marker that mode 8 turns into
        // its Boolean result.
        int index = 0;
        // flag gives mode 11 its default of closing when no shouldClose check is supplied.
        boolean flag = true;
        Unit unit = Unit.INSTANCE;

        Object arg3 = this.arg3;

        Object arg2 = this.arg2;

        Object arg1 = this.arg1;

        Object arg0 = this.arg0;

        switch (mode) {
            default: {
                // Any mode outside 0 to 11 lands here. The k2 parameter supplies the two values
                // read by AuthorizationClient.getResponse, and the captured scope, two states and
                // Context drive the follow-up.
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg0;
                MutableState2 status = (MutableState2) arg1;
                MutableState2 pending = (MutableState2) arg2;
                Context context = (Context) arg3;
                k2 result = (k2) o;
                result.getClass();
                AuthorizationResponse response = AuthorizationClient.getResponse(result.d, result.e);
                // Any type other than TOKEN counts as a refusal. Without an error string, the type
                // name is lower-cased with Locale.ROOT so the text does not depend on the device
                // locale; a response of type EMPTY shows "Not approved: empty".
                if (response.getType() != AuthorizationResponse.Type.TOKEN) {
                    String error = response.getError();
                    if (error == null) {
                        error = response.getType().name().toLowerCase(Locale.ROOT);
                        error.getClass();
                    }

                    status.setValue("Not approved: " + error);
                    // Pending is cleared here only on refusal; on approval it is handed to the
                    // Probe instead.
                    pending.setValue(false);
                } else {
                    status.setValue("Approved; testing the connection…");
                    qh1.y(scope, null, new Probe(context, status, pending, null, (byte) 21), 3);
                }
                return unit;
            }
            case 0: {
                // Builds and registers a binding only when session.c() is true; the ShareResult is
                // returned either way.
                Session session = (Session) arg0;
                StoreHolder store = (StoreHolder) arg1;
                OwnerRef owner = (OwnerRef) arg2;
                ScopeRef scope = (ScopeRef) arg3;
                ScopeMarker marker = (ScopeMarker) o;
                if (session.c()) {
                    Depot depot = session.d;
                    Sink sink = session.v;
                    Sink sink2 = session.w;
                    // The ObjectRef is created empty and handed to the Binding first, then filled
                    // with the Link below. This lets the binding reach a link that does not exist
                    // yet when the binding is constructed.
                    ObjectRef ref = new ObjectRef();
                    Binding binding = new Binding(depot, sink, ref, (byte) 27);
                    Handle handle = store.a;
                    handle.b(owner, scope, binding, sink2);
                    Link link = new Link(store, handle);
                    // The same Link is stored in store.b, in the ref and in session.e, so all
                    // three must be kept in step if one is changed.
                    store.b.set(link);
                    ref.d = link;
                    session.e = link;
                }
                return new ShareResult((byte) 1);
            }
            case 1: {
                // Mode 1 takes the change in event.e since the last call, which is stored in
                // cursor.d, passes that delta to mapper.a, and updates both cursors for the next
                // call.
                Cursor cursor = (Cursor) arg0;
                Mapper mapper = (Mapper) arg1;
                Cursor cursor2 = (Cursor) arg2;
                Holder holder = (Holder) arg3;
                Event event = (Event) o;
                float delta = ((Number) event.e.getValue()).floatValue() - cursor.d;
                float mapped = mapper.a(delta);
                cursor.d = ((Number) event.e.getValue()).floatValue();
                cursor2.d = ((Number) event.a.b.h(event.f)).floatValue();
                // If the mapped amount differs from the delta by more than half a unit, the event
                // is ended: the running flag is set to false and event.d is run. For example,
                // delta 10 mapped to 9.2 gives 0.8 and stops, while mapped to 9.6 gives 0.4 and
                // continues.
                if (Math.abs(delta - mapped) > 0.5F) {
                    event.i.setValue(false);
                    event.d.a();
                }

                holder.getClass();
                return unit;
            }
            case 2: {
                // Mode 2 computes three results in the same pattern, a first float, a second float
                // and a packed offset, and writes each to writer. For each one, a null source
                // gives a default base, the base is saved on the controller, and while the
                // controller is active an animation or state value can replace it before it is
                // stored and written.
                PlaybackController controller = (PlaybackController) arg0;
                Anim offsetAnim = controller.w;
                Anim secondAnim = controller.t;
                Anim firstAnim = controller.s;
                Source firstSource = (Source) arg1;
                Source secondSource = (Source) arg2;
                Source offsetSource = (Source) arg3;
                Writer writer = (Writer) o;
                float floatValue;
                if (firstSource != null) {
                    floatValue = ((Number) firstSource.getValue()).floatValue();
                } else {
                    floatValue = 1.0F;
                }

                PlaybackState state = controller.c;
                FloatState startState = (FloatState) state.b;
                FloatState endState = (FloatState) state.d;
                controller.j = floatValue;
                boolean firstActive;
                // firstActive needs both controller.c() and state.b(); the mode checks below apply
                // only when it holds.
                if (controller.c() && state.b()) {
                    firstActive = true;
                } else {
                    firstActive = false;
                }

                Mode mutating = Mode.Mutating;
                Mode mutatingCatchingUp = Mode.MutatingCatchingUp;
                // In MutatingCatchingUp with the Pending flag e set, the animation value is
                // shifted by how far startState is from controller.o; for example, startState.g()
                // 2.0, o 1.5 and animation 0.4 give 0.9. Otherwise, in either mutating mode, the
                // state value is used directly.
                if (firstActive && controller.a() == mutatingCatchingUp && (Boolean) ((Pending) firstAnim.getValue()).e.getValue()) {
                    float floatValue1 = ((Number) ((Pending) firstAnim.getValue()).d()).floatValue();
                    floatValue = startState.g() - controller.o + floatValue1;
                } else if (firstActive && (controller.a() == mutatingCatchingUp || controller.a() == mutating)) {
                    floatValue = startState.g();
                }

                // controller.f, and g and h below, are updated only while controller.c() holds, so
                // otherwise they keep their last values.
                if (controller.c()) {
                    controller.f = floatValue;
                }

                writer.c(floatValue);
                float floatValue1;
                if (secondSource != null) {
                    floatValue1 = ((Number) secondSource.getValue()).floatValue();
                } else {
                    floatValue1 = 1.0F;
                }

                controller.k = floatValue1;
                boolean secondActive;
                if (controller.c() && state.c()) {
                    secondActive = true;
                } else {
                    secondActive = false;
                }

                if (secondActive && controller.a() == mutatingCatchingUp && (Boolean) ((Pending) secondAnim.getValue()).e.getValue()) {
                    // Follows the same pattern as the first value, using endState and
                    // controller.p; for example, animation 0.3, endState.g() 1.2 and p 1.0 give
                    // 0.5.
                    floatValue1 = ((Number) ((Pending) secondAnim.getValue()).d()).floatValue() + (endState.g() - controller.p);
                } else if (secondActive && (controller.a() == mutatingCatchingUp || controller.a() == mutating)) {
                    floatValue1 = endState.g();
                }

                if (controller.c()) {
                    controller.g = floatValue1;
                    if (secondActive) {
                        endState.g();
                        // The Tracker is created on first need and kept on controller.x for later
                        // frames.
                        Tracker tracker = controller.x;
                        if (tracker == null) {
                            tracker = new Tracker();
                            controller.x = tracker;
                        }

                        long start = controller.d;
                        long now = Clock.a();
                        long elapsed;
                        // (start - 1) | 1 equals Long.MAX_VALUE only when start is Long.MAX_VALUE
                        // or Long.MIN_VALUE, because start - 1 wraps to MAX_VALUE for the latter.
                        // Those two ends skip the subtraction through BitUtils.q and instead
                        // negate the value from BitUtils.j, keeping its low bit.
                        if ((start - 1L | 1L) == Long.MAX_VALUE) {
                            long raw = BitUtils.j(start);
                            Marker marker = Limits.d;
                            elapsed = -(raw >> 1) << 1 | (long) ((int) raw & 1);
                            int timeFlag = TimeConstants.a;
                        } else {
                            elapsed = BitUtils.q(now, start);
                        }

                        long negativeInfinite = Limits.f;
                        long infinite = Limits.e;
                        long millis;
                        // elapsed holds a magnitude shifted left by one with the unit in the low
                        // bit: 1 is used as milliseconds directly, and 0 is converted from
                        // Unit2.NANOSECONDS below. For example, 7 gives 3 ms straight away.
                        // Limits.e and Limits.f map to Long.MAX_VALUE and Long.MIN_VALUE.
                        int lowBit = (int) elapsed & 1;
                        boolean inMillis;
                        if (lowBit == 1 && elapsed != infinite && elapsed != negativeInfinite) {
                            inMillis = true;
                        } else {
                            inMillis = false;
                        }

                        if (inMillis) {
                            millis = elapsed >> 1;
                        } else if (elapsed == infinite) {
                            millis = Long.MAX_VALUE;
                        } else if (elapsed == negativeInfinite) {
                            millis = Long.MIN_VALUE;
                        } else {
                            long value = elapsed >> 1;
                            Unit2 durationUnit;
                            if (lowBit == 0) {
                                durationUnit = Unit2.NANOSECONDS;
                            } else {
                                durationUnit = Unit2.MILLISECONDS;
                            }

                            millis = TimeUnit.MILLISECONDS.convert(value, durationUnit.d);
                        }

                        // The float's raw bits go in the high 32 bits and the low 32 bits stay
                        // zero; mode 8 unpacks a pair laid out the same way.
                        long packed = (long) Float.floatToRawIntBits(floatValue1) << 32;
                        tracker.a.a(millis, packed);
                    }
                }

                // The second result is written through both g and h, so those two always receive
                // the same number.
                writer.g(floatValue1);
                writer.h(floatValue1);
                long packedOffset;
                if (offsetSource != null) {
                    packedOffset = ((qq2) offsetSource.getValue()).a;
                } else {
                    packedOffset = t51.h(0.5F, 0.5F);
                }

                controller.n = packedOffset;
                boolean offsetActive;
                // The offset's active check reads the flag in state.e rather than a state method,
                // and its state value comes from state.f.
                if (controller.c() && (Boolean) ((ParcelableMutableState) state.e).getValue()) {
                    offsetActive = true;
                } else {
                    offsetActive = false;
                }

                if (offsetActive && controller.a() == mutatingCatchingUp && (Boolean) ((Pending) offsetAnim.getValue()).e.getValue()) {
                    packedOffset = ((qq2) ((Pending) offsetAnim.getValue()).d()).a;
                } else if (offsetActive && (controller.a() == mutatingCatchingUp || controller.a() == mutating)) {
                    packedOffset = ((qq2) ((ParcelableMutableState) state.f).getValue()).a;
                }

                if (controller.c()) {
                    controller.h = packedOffset;
                }

                writer.n(packedOffset);
                return unit;
            }
            case 3: {
                // Mode 3 receives the results map. The pending action is read and cleared first,
                // so it runs at most once whatever the outcome.
                MutableState2 actionState = (MutableState2) arg0;
                Context context2 = (Context) arg1;
                MutableState2 error = (MutableState2) arg2;
                MutableState2 message = (MutableState2) arg3;
                Map map = (Map) o;
                map.getClass();
                Supplier action = (Supplier) actionState.getValue();
                actionState.setValue(null);
                Iterable iterable = (Iterable) map.values();
                allGranted:
                {
                    // An empty map, or one whose values are all true, breaks out to run the
                    // action. The first false value ends the loop and shows the message instead;
                    // for example, {a=true, b=false} stops at b and drops the action.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();

                        do {
                            if (!iterator.hasNext()) {
                                break allGranted;
                            }
                        } while ((Boolean) iterator.next());

                        JsonConverter.i(context2, error, message, "Allow \"Local network\" access for Commute Hub (app settings), otherwise the beacon cannot be reached", true);
                        return unit;
                    }
                }
                if (action != null) {
                    action.a();
                }
                return unit;
            }
            case 4: {
                // Mode 4 ignores its Void argument. It stamps the current time under geofences_at
                // and appends a history line such as "3 area(s) registered (src): " followed by
                // the names formatted by vq.t0.
                Context context3 = (Context) arg0;
                ArrayList list = (ArrayList) arg1;
                String source = (String) arg2;
                ArrayList names = (ArrayList) arg3;
                Void v = (Void) o;
                // apply writes the preference asynchronously, so the new value is visible in
                // memory at once but may reach disk later.
                AppPrefs.INSTANCE.getPrefs(context3).edit().putLong("geofences_at", System.currentTimeMillis()).apply();
                BeaconScanner.HISTORY.appendHistory(context3, "geofence", list.size() + " area(s) registered (" + source + "): " + vq.t0(names, null, null, null, new Labeler((byte) 3), 31));
                return unit;
            }
            case 5: {
                // Mode 5 runs once per frame with o as the frame time. A non-null override in
                // timeState replaces that time for playback, but not for the restart mark below.
                ReadableState timeState = (MutableState2) arg0;
                Timeline timeline = (Timeline) arg1;
                Cursor scale = (Cursor) arg2;
                Clock2 scope = (Clock2) arg3;
                long longValue = (Long) o;
                ReadableState override = (ReadableState) timeState.getValue();
                long frameTime;
                if (override != null) {
                    frameTime = ((Number) override.getValue()).longValue();
                } else {
                    frameTime = longValue;
                }

                long start = timeline.c;
                Ring tracks = timeline.a;
                // A restart happens when no start is recorded (Long.MIN_VALUE) or the scale from
                // t51.y changed since the last frame. The start becomes the raw frame time, and
                // every track is flagged to take a new offset.
                if (start == Long.MIN_VALUE || scale.d != t51.y(scope.e())) {
                    timeline.c = longValue;
                    Object[] items = tracks.d;
                    int count = tracks.f;

                    for (int i = 0; i < count; ++i) {
                        Track track = (Track) items[i];
                        track.i = true;
                    }

                    scale.d = t51.y(scope.e());
                }

                float durationScale = scale.d;
                // A zero scale cannot stretch play time, so each track jumps straight to its
                // target g.c and is flagged to restart, and timeline.d is left unchanged.
                if (durationScale == 0.0F) {
                    Object[] items = tracks.d;
                    int count = tracks.f;

                    while (index < count) {
                        Track track = (Track) items[index];
                        Object target = track.g.c;
                        track.f.setValue(target);
                        track.i = true;
                        ++index;
                    }
                } else {
                    // Play time is the elapsed frame time divided by the scale; for example,
                    // frameTime 1000, start 200 and scale 2 give 400. A track flagged to restart
                    // takes 400 as its offset j, so its own time begins at 0.
                    long playTime = (long) ((frameTime - timeline.c) / durationScale);
                    Object[] items = tracks.d;
                    int count = tracks.f;
                    boolean allFinished = true;

                    for (int i = 0; i < count; ++i) {
                        Track track = (Track) items[i];
                        // Finished tracks are skipped but still counted. Each other track gets k.b
                        // cleared, its value set from g.b at its own time, and its finished state
                        // from g.g.
                        boolean finished = track.h;
                        if (!finished) {
                            track.k.b.setValue(false);
                            if (track.i) {
                                track.i = false;
                                track.j = playTime;
                            }

                            long trackTime = playTime - track.j;
                            Object frame = track.g.b(trackTime);
                            track.f.setValue(frame);
                            finished = track.g.g(trackTime);
                            track.h = finished;
                        }

                        if (!finished) {
                            allFinished = false;
                        }
                    }

                    // timeline.d is true while any track is unfinished, and false once all are
                    // finished, including when there are no tracks.
                    timeline.d.setValue(!allFinished);
                }

                return unit;
            }
            case 6: {
                // Mode 6 replaces pipeline.c with a new FeedMachine built from the captured feed,
                // feeder and gate, and returns the pipeline inside a Wrapper.
                Pipeline pipeline = (Pipeline) arg0;
                Feed feed = (Feed) arg1;
                Feeder feeder = (Feeder) arg2;
                Gate gate = (Gate) arg3;
                ScopeMarker marker = (ScopeMarker) o;
                pipeline.c = new FeedMachine(feed, feeder, gate);
                return new Wrapper(pipeline, (byte) 10);
            }
            case 7: {
                // Mode 7 moves pointer toward the value in event.e using calendar arithmetic, then
                // asks callback whether to stop. callback.invoke must return a Boolean, as mode 8
                // does.
                Pager pager = (Pager) arg0;
                Pointer pointer = (Pointer) arg1;
                ScrollSequence sequence = (ScrollSequence) arg2;
                DispatchLambda callback = (DispatchLambda) arg3;
                Event event = (Event) o;
                ParcelableMutableState valueState = event.e;
                Supplier finish = event.d;
                ParcelableMutableState running = event.i;
                Object value = valueState.getValue();
                long target = pager.f.u(value);
                long current = pointer.d;
                Calendar calendar = pager.f;
                long delta = calendar.y(target, current);
                // When calendar.x rejects the delta, the delta is passed through sequence.a's
                // dispatcher. If the remainder after subtracting the dispatched step also fails
                // calendar.x, the event ends without moving the pointer; otherwise the pointer
                // advances by the full delta.
                if (!calendar.x(delta)) {
                    long converted = calendar.J(delta);
                    Dispatcher dispatcher = sequence.a;
                    long step = dispatcher.d(dispatcher.k, converted, 1);
                    long stepValue = calendar.K(step);
                    if (!calendar.x(calendar.y(delta, stepValue))) {
                        running.setValue(false);
                        finish.a();
                        return unit;
                    }

                    pointer.d = calendar.D(pointer.d, delta);
                }

                long position = pointer.d;
                // Both ending paths set running to false before calling finish, the same order
                // mode 1 uses.
                if ((Boolean) callback.invoke(new Position(position))) {
                    running.setValue(false);
                    finish.a();
                }

                return unit;
            }
            case 8: {
                // Mode 8 reads a record from pager.i through Pager.g and returns false when there
                // is none. Otherwise it adds the record's two packed floats to the series at
                // depot.e and depot.f at time rec.b, merges the record into latest, moves pointer
                // and returns true.
                Pager pager = (Pager) arg0;
                ObjectRef latest = (ObjectRef) arg1;
                Pointer pointer = (Pointer) arg2;
                Flag moved = (Flag) arg3;
                Position position = (Position) o;
                Slot slot = pager.i;
                Calendar calendar = pager.f;
                Rec rec = Pager.g(slot);
                if (rec != null) {
                    Depot depot = pager.e;
                    long time = rec.b;
                    // rec.a packs two floats: the high 32 bits hold the first and the low 32 bits,
                    // masked off, hold the second, matching the packing in mode 2.
                    long packed = rec.a;
                    ((Series) depot.e).a(Float.intBitsToFloat((int) (packed >> 32)), time);
                    ((Series) depot.f).a(Float.intBitsToFloat((int) (packed & 4294967295L)), time);
                    Rec merged = ((Rec) latest.d).a(rec);
                    latest.d = merged;
                    long converted = calendar.K(merged.a);
                    pointer.d = converted;
                    // moved is the negation of calendar.x applied to the difference between the
                    // new pointer and position.a.
                    boolean changed = !calendar.x(calendar.y(converted, position.a));
                    moved.d = changed;
                    index = 1;
                }

                return index != 0;
            }
            case 9: {
                // Mode 9 marks handled before calling launcher.a, so the flag is already set even
                // if the launch throws.
                Flag handled = (Flag) arg0;
                Launcher launcher = (Launcher) arg1;
                NavEntry entry = (NavEntry) arg2;
                Bundle bundle = (Bundle) arg3;
                BackStackEntry backStackEntry = (BackStackEntry) o;
                backStackEntry.getClass();
                handled.d = true;
                launcher.a(entry, bundle, backStackEntry, k80.d);
                return unit;
            }
            case 10: {
                RadioPlan plan = (RadioPlan) arg0;
                Route route = (Route) arg1;
                RadioStation radio = (RadioStation) arg2;
                Context context4 = (Context) arg3;
                RadioAction action = (RadioAction) o;
                action.getClass();
                // Mode 10 sets the action for one station on one route and saves the plan. For
                // example, with three stations the route's new map holds three actions from
                // plan.actionFor, with radio's action replaced by the given one.
                Map routes = plan.rules;
                EnumEntries entries = RadioStation.entries;
                // The map capacity comes from t51.G over the entry count, with a floor of 16.
                int capacity = t51.G(CollectionUtils.q(entries, 10));
                Map map2 = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator iterator = entries.iterator();

                while (iterator.hasNext()) {
                    Object entry = iterator.next();

                    // Every entry in RadioStation.entries gets its current action from plan.actionFor. The
                    // given radio is then replaced with the new action.
                    map2.put(entry, plan.actionFor(route, (RadioStation) entry));
                }

                Map map3;
                // The maps are rebuilt rather than edited, so plan.rules is never modified. Empty
                // inputs produce immutable singleton maps.
                if (map2.isEmpty()) {
                    map3 = Collections.singletonMap(radio, action);
                    map3.getClass();
                } else {
                    map3 = new LinkedHashMap<>(map2);
                    map3.put(radio, action);
                }

                Map map4;
                routes.getClass();
                if (routes.isEmpty()) {
                    map4 = Collections.singletonMap(route, map3);
                    map4.getClass();
                } else {
                    map4 = new LinkedHashMap<>(routes);
                    map4.put(route, map3);
                }

                // Only the copy passed to MathUtil.saveRadioPlan carries the new rules.
                MathUtil.saveRadioPlan(context4, RadioPlan.copy(plan, map4, null, 2));
                return unit;
            }
            case 11: {
                // Mode 11 runs onDone first and closes the Closeable unless shouldClose returns
                // false; a null shouldClose means close. It then calls request.z with release
                // unless close threw.
                Supplier onDone = (Supplier) arg0;
                Condition shouldClose = (Condition) arg1;
                PlaylistRequest request = (PlaylistRequest) arg2;
                Release release = (Release) arg3;
                Closeable closeable = (Closeable) o;
                onDone.a();
                if (shouldClose != null) {
                    flag = (Boolean) shouldClose.a();
                }

                if (flag) {
                    closeable.close();
                }

                request.z(release);
                return unit;
            }
        }
    }
}
