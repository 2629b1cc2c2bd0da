/*
 * Bundles twenty-four small callable bodies behind one kg0 instance: each object keeps a kind byte
 * and three captured objects, and e(firstArg, secondArg) switches on kind, casts the captures to
 * the types that body expects and runs it. Many bodies build settings screens through a
 * UiComposer: a device picker, saved-place lists, a playlist link form, a geofence row, per-zone
 * radio rules and playlist options. Others draw a bordered shape, move a drag cursor, step a
 * scroll, hand off a velocity or just forward their captures to another function. The composing
 * bodies share one pattern: a guard call on the composer, a fixed node setup sequence, and
 * callbacks cached through composer.P and composer.k0, with ju.a as the sentinel meaning nothing
 * is stored yet. Captures are fixed at construction, so the kind and the object types passed in
 * must agree or the casts throw ClassCastException.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements kg0 by overriding e; all four fields are final and set once by a constructor, so an
 * instance never changes which body or which captures it uses.
 */
public final class CarSettingsContent implements kg0 {
    /**
     * Selects the body run by e; kinds 0 to 22 each have a case, and any other byte value,
     * including negatives, reaches the default case.
     */
    public final byte kind;
    /**
     * Capture read by each body under its own type; the field names do not follow argument order,
     * since the general constructors store their first argument here while the kind-12 constructor
     * stores its third.
     */
    public final Object third;
    /**
     * Second capture; in the general constructors it is the second argument.
     */
    public final Object first;
    /**
     * Third capture; in the general constructors it is the third argument.
     */
    public final Object second;

    /**
     * General constructor: the caller picks the kind and must pass captures whose types match the
     * casts in that kind's case.
     */
    public CarSettingsContent(Object third, Object first, Object second, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the general constructor; the int argument is neither stored nor read.
     */
    public CarSettingsContent(Object third, Object first, Object second, int unused, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 3, the bordered-shape drawing body, which reads rect as a zt1, shape as a tx1 and
     * brush as an mc2; the e7 argument is not stored.
     */
    public CarSettingsContent(e7 source, zt1 rect, tx1 shape, mc2 brush) {
        this.kind = (byte)3;
        this.third = rect;
        this.first = shape;
        this.second = brush;
    }

    /**
     * Fixes kind 12, the geofence row; unlike the other constructors, its first parameter goes to
     * first and the radius goes to third, matching the casts in that case.
     */
    public CarSettingsContent(MutableState2 placeKindState, MutableState2 expandedState, gl1 radiusState) {
        this.kind = (byte)12;
        this.first = placeKindState;
        this.second = expandedState;
        this.third = radiusState;
    }

    // Android Auto device picker: "learn automatically" row plus one row per paired device.
    private final Object androidAutoDeviceContent(Object composerArg, Object changedArg) {
        // Captures for kind 17: third is the Context, first the vf0 handed to each row callback,
        // and second a list of BluetoothDevice objects.
        Context context = (Context) this.third;
        vf0 onChosen = (vf0) this.first;
        List devices = (List) this.second;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When composer.S returns false for bit 0 of changed and for whether its low two bits
        // differ from 2, nothing is emitted and composer.V() runs instead; for example, changed
        // equal to 2 gives S(0, false).
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Node setup shared with the other column bodies: the measure policy from nr.a, the
            // key hash folded from the long composer.U, the local map and the modifier resolved by
            // y5.Z are all gathered before e0() opens the block.
            pr measurePolicy = nr.a(wq.c, xi0.r, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.U);
            sm1 localMap = composer.l();
            w71 modifier = y5.Z(composer, t71.d);
            cu.b.getClass();
            composer.e0();
            // composer.T chooses between k(jw0.V) and n0(); exactly one of them runs after e0()
            // and before the setters below.
            if (composer.T) {
                composer.k(jw0.V);
            } else {
                composer.n0();
            }
            // The four values are applied through the xi0.D, xi0.C, xi0.E and xi0.B setters in
            // that order, with f31.F between the key hash and the modifier; the other column
            // bodies repeat this order, except the zone rules, which use xc2.v for the key-hash
            // step.
            f31.G(xi0.D, composer, measurePolicy);
            f31.G(xi0.C, composer, localMap);
            Integer keyHash = compositeKeyHash;
            f31.G(xi0.E, composer, keyHash);
            f31.F(composer);
            f31.G(xi0.B, composer, modifier);
            a70 themeLocal = b61.a;
            tn2.b("Commute Hub checks for Android Auto when this device connects.", null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, ((y51) composer.j(themeLocal)).b.l, composer, 6, 0, 131070);
            // The non-short-circuit | makes both key checks run on every pass, so the composer
            // sees the same sequence of h and f calls whether or not the first check reports a
            // change.
            boolean learnKeysChanged = composer.h(context) | composer.f(onChosen);
            Object learnCallback = composer.P();
            ja empty = ju.a;
            // The cached callback from composer.P is reused unless a key changed or nothing was
            // stored yet; otherwise a new ContextCallback is built and stored with k0 so that
            // later passes can reuse it.
            if (learnKeysChanged || learnCallback == empty) {
                learnCallback = new ContextCallback(context, onChosen, (byte) 0);
                composer.k0(learnCallback);
            }
            SettingsRows.row("Learn automatically", "The device that is connected when Android Auto starts", null,
                    (vf0) learnCallback, null, composer, 54, 20);
            // Each branch opens a b0 group under its own constant and closes it with p(false), so
            // one group is opened and closed whether or not the hint text is shown.
            if (devices.isEmpty()) {
                composer.b0(1453096223);
                mo2 textStyle = ((y51) composer.j(themeLocal)).b.l;
                tn2.b("No paired devices visible. Turn Bluetooth on to choose one.", null,
                        ((y51) composer.j(themeLocal)).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                        6, 0, 131066);
                composer.p(false);
            } else {
                composer.b0(1453293786);
                composer.p(false);
            }
            // This group wraps the whole device loop and is closed by the p(false) after it; for
            // an empty list the loop body never runs.
            composer.b0(-645855193);
            for (BluetoothDevice device : (List<BluetoothDevice>) devices) {
                Object name;
                // A Throwable from getName is caught and wrapped in dw1 rather than propagated, so
                // one unreadable device does not stop the rest of the list from being built.
                try {
                    name = device.getName();
                } catch (Throwable error) {
                    name = new dw1(error);
                }
                // The dw1 wrapper becomes null here, which sends a failed lookup down the same
                // address fallback as a device that has no name.
                if (name instanceof dw1) {
                    name = null;
                }
                // Fall back to the address when the name is missing or unreadable.
                String label = (String) name;
                if (label == null) {
                    label = device.getAddress();
                }
                // Throws NullPointerException if the name was missing and getAddress also returned
                // null, so label is non-null from here on.
                label.getClass();
                String address = device.getAddress();
                // The keys cover everything the DeviceCallback captures, so a different device, a
                // changed label or a new onChosen forces a fresh callback.
                boolean deviceKeysChanged = composer.h(context) | composer.h(device) | composer.f(label)
                        | composer.f(onChosen);
                Object remembered = composer.P();
                Object deviceCallback;
                String title;
                // Both branches leave title equal to label; the else branch assigns it inside the
                // constructor call.
                if (!deviceKeysChanged && remembered != empty) {
                    deviceCallback = remembered;
                    title = label;
                } else {
                    deviceCallback = new DeviceCallback(context, device, title = label, onChosen, (byte) 5);
                    composer.k0(deviceCallback);
                }
                // Each row shows the device label as its title and the address as its subtitle;
                // for an unnamed device, both read the address.
                SettingsRows.row(title, address, null, (vf0) deviceCallback, null, composer, 0, 20);
            }
            composer.p(false);
            // Ends the block begun by e0() above; on the guard's other path V() runs and none of
            // this is emitted.
            composer.p(true);
        } else {
            composer.V();
        }
        // Every path returns the unit value ju2.a.
        return ju2.a;
    }

    /**
     * Drag handler for kind 20: third is the running total and second the start position, both eu1
     * holders read through their d field, and first is the vm2 state; changeArg is the pointer
     * change and dragArg carries the latest step in its a field.
     */
    private final Object dragCursor(Object changeArg, Object dragArg) {
        eu1 total = (eu1) this.third;
        vm2 state = (vm2) this.first;
        eu1 start = (eu1) this.second;
        lp1 change = (lp1) changeArg;
        eg1 drag = (eg1) dragArg;
        // The combined value is written back into total.d before use, so each drag event builds on
        // the sum of all earlier steps and not only on the latest one.
        long offset = total.d = eg1.f(total.d, drag.a);
        // The cursor position is the start position combined with the whole accumulated offset,
        // not the previous position plus this step.
        long position = eg1.f(start.d, offset);
        state.C(sj0.Cursor, position);
        // Only when state.v accepts state.o() is the change marked through change.a() and feedback
        // sent; the cursor update above happens either way.
        if (state.v(state.o())) {
            change.a();
            dk0 feedback = state.k;
            // state.k may be null, and then no feedback is sent; when it is present, it is cast to
            // co1 and given 9.
            if (feedback != null) {
                ((co1) feedback).a(9);
            }
        }
        return ju2.a;
    }

    // Saved places list; the current place is marked with a check.
    private final Object placesListContent(Object composerArg, Object changedArg) {
        // For kind 21, third must be a list of PlaceRecord, first the current place id and second
        // the select callback.
        List places = (List) this.third;
        String currentId = (String) this.first;
        gg0 onSelect = (gg0) this.second;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Same guard as the device picker: when S returns false, V() is called and no rows are
        // emitted.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            pr measurePolicy = nr.a(wq.c, xi0.r, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.U);
            sm1 localMap = composer.l();
            w71 modifier = y5.Z(composer, t71.d);
            cu.b.getClass();
            composer.e0();
            if (composer.T) {
                composer.k(jw0.V);
            } else {
                composer.n0();
            }
            f31.G(xi0.D, composer, measurePolicy);
            f31.G(xi0.C, composer, localMap);
            Integer keyHash = compositeKeyHash;
            f31.G(xi0.E, composer, keyHash);
            f31.F(composer);
            f31.G(xi0.B, composer, modifier);
            Iterable placeItems;
            // The empty-list message sits in its own b0 group; both branches assign placeItems the
            // same list, and the p(false) after them closes whichever group was opened.
            if (places.isEmpty()) {
                composer.b0(615151323);
                mo2 textStyle = ((y51) composer.j(b61.a)).b.l;
                placeItems = places;
                tn2.b("No saved places yet.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6,
                        0, 131070);
            } else {
                placeItems = places;
                composer.b0(1889891023);
            }
            composer.p(false);
            composer.b0(615154486);
            for (PlaceRecord place : (Iterable<PlaceRecord>) placeItems) {
                // The current place gets a suffix of two spaces and a check mark; if currentId
                // equals the id of a place named Office, that row reads Office followed by the
                // mark. A null currentId matches only a place whose id is also null.
                String title = place.name + (Intrinsics.areEqual(place.id, currentId) ? "  \u2713" : "");
                PlaceKind placeKind = place.kind;
                String subtitle = placeKind.label;
                Integer icon = jn.placeKindIcon(placeKind);
                // PlaceRowClick captures onSelect and place, so both are keys, and a different
                // place object rebuilds its callback.
                boolean keysChanged = composer.f(onSelect) | composer.h(place);
                Object selectCallback = composer.P();
                if (keysChanged || selectCallback == ju.a) {
                    selectCallback = new PlaceRowClick(onSelect, place, (byte) 15);
                    composer.k0(selectCallback);
                }
                // Each row gets the kind's label as its subtitle and the icon that
                // jn.placeKindIcon returns for that kind.
                SettingsRows.row(title, subtitle, icon, (vf0) selectCallback, null, composer, 0, 16);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        return ju2.a;
    }

    // Dispatches to the lambda body selected by kind.
    @Override
    public final Object e(Object firstArg, Object secondArg) {
        // Copies the fields and the shared constants into locals once before switching, so the
        // cases read them from these locals.
        byte kind = this.kind;
        t71 modifierCompanion = t71.d;
        dw0 nodeFactory = jw0.V;
        ja empty = ju.a;
        ju2 unit = ju2.a;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // Each case casts the captures to the types its constructor was given for that kind; a
        // mismatch throws ClassCastException at the first cast.
        switch (kind) {
            case 0:
                {
                    // Kind 0, the visit-day place picker: third is the place list, first the day
                    // state given to the chip row, and second the state holding the selected place
                    // id, or null.
                    ArrayList places = (ArrayList) third;
                    MutableState2 dayState = (MutableState2) first;
                    MutableState2 selectedPlaceId = (MutableState2) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        pr measurePolicy = nr.a(wq.c, xi0.r, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.U);
                        sm1 localMap = composer.l();
                        w71 modifier = y5.Z(composer, modifierCompanion);
                        cu.b.getClass();
                        composer.e0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        f31.G(xi0.D, composer, measurePolicy);
                        f31.G(xi0.C, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        f31.G(xi0.E, composer, keyHash);
                        f31.F(composer);
                        f31.G(xi0.B, composer, modifier);
                        tn2.b("On this day, reaching the car after work asks \"Going to \u2026 today?\" instead of the supermarket question.",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((y51) composer.j(b61.a)).b.l, composer, 6, 0,
                                131070);
                        // The chip row content is wrapped by c61.S around a VisitDayChips body
                        // that captures only dayState.
                        u61.m(c61.K(b92.a, 0.0F, 8.0F, 1), new se(6.0F, new oe((byte) 0)), null, null, 0, 0,
                                c61.S(-392738773, new VisitDayChips(dayState, (byte) 2), composer), composer, 1572918, 60);
                        // None is checked when selectedPlaceId holds null; with no selection, this
                        // row reads None followed by the check mark.
                        String noneTitle = "None".concat((String) selectedPlaceId.getValue() == null ? "  \u2713" : "");
                        // Only the sentinel is checked, because the NoPlaceChoice captures nothing
                        // but selectedPlaceId, a final capture of this instance; it is built on
                        // the first pass and reused afterwards.
                        Object noneCallback = composer.P();
                        if (noneCallback == empty) {
                            noneCallback = new NoPlaceChoice(selectedPlaceId, (byte) 2);
                            composer.k0(noneCallback);
                        }
                        SettingsRows.row(noneTitle, null, null, (vf0) noneCallback, null, composer, 3072, 22);
                        composer.b0(-884583920);
                        // Iterates by index with the size read once, so the places are visited in
                        // list order.
                        int size = places.size();
                        int index = 0;
                        while (index < size) {
                            Object item = places.get(index);
                            index++;
                            PlaceRecord place = (PlaceRecord) item;
                            // Same check-mark rule as the None row: the place whose id equals the
                            // selected id gets the suffix.
                            String title = place.name + (Intrinsics.areEqual(place.id, (String) selectedPlaceId.getValue()) ? "  \u2713" : "");
                            PlaceKind placeKind = place.kind;
                            String subtitle = placeKind.label;
                            Integer icon = jn.placeKindIcon(placeKind);
                            // Only place is a key, because selectedPlaceId is the same state
                            // object for the life of this instance.
                            boolean placeChanged = composer.h(place);
                            Object selectCallback = composer.P();
                            if (placeChanged || selectCallback == empty) {
                                selectCallback = new PlaceRowClick(place, selectedPlaceId, (byte) 13);
                                composer.k0(selectCallback);
                            }
                            SettingsRows.row(title, subtitle, icon, (vf0) selectCallback, null, composer, 0, 16);
                        }
                        composer.p(false);
                        // The hint about adding a place comes after the list and appears only when
                        // the list is empty, each branch again in its own b0 group.
                        if (places.isEmpty()) {
                            composer.b0(-1652100768);
                            tn2.b("Add the place first (Navigate, Add place, kind Other).", null, 0L, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, ((y51) composer.j(b61.a)).b.l, composer, 6, 0, 131070);
                            composer.p(false);
                        } else {
                            composer.b0(-1651960462);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1, the playlist link form: third is a playlist id string or null, first
                    // the link text state, and second the display name state.
                    String playlistId = (String) third;
                    MutableState2 linkState = (MutableState2) first;
                    MutableState2 nameState = (MutableState2) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        pr measurePolicy = nr.a(wq.c, xi0.r, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.U);
                        sm1 localMap = composer.l();
                        w71 modifier = y5.Z(composer, modifierCompanion);
                        cu.b.getClass();
                        composer.e0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        f31.G(xi0.D, composer, measurePolicy);
                        f31.G(xi0.C, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        f31.G(xi0.E, composer, keyHash);
                        f31.F(composer);
                        f31.G(xi0.B, composer, modifier);
                        tn2.b("In Spotify: open the playlist, Share, Copy link, and paste it here.", null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, ((y51) composer.j(b61.a)).b.l, composer, 6, 0, 131070);
                        // The link field shows linkState's current value, and the callback passed
                        // with it is a TextFieldEdit over linkState.
                        String link = (String) linkState.getValue();
                        // A non-blank link that yields no playlist id is shown as an error.
                        boolean invalidLink = !ze2.P((String) linkState.getValue()) && playlistId == null;
                        la0 baseModifier = b92.a;
                        w71 linkModifier = c61.M(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // Cached once with no keys, because the TextFieldEdit captures only
                        // linkState, a fixed capture; the name field's callback is cached the same
                        // way.
                        Object onLinkChange = composer.P();
                        if (onLinkChange == empty) {
                            onLinkChange = new TextFieldEdit(linkState, (byte) 1);
                            composer.k0(onLinkChange);
                        }
                        // The PlaylistFieldHint is rebuilt through c61.S on every pass with the
                        // current playlistId, so the hint always follows the id this instance
                        // holds.
                        z51.a(link, (gg0) onLinkChange, linkModifier, false, null, u61.o, null,
                                c61.S(873843160, new PlaylistFieldHint(playlistId, (byte) 1), composer), invalidLink, null, null, null,
                                true, 0, 0, null, null, composer, 1573296, 12583296, 8245176);
                        String name = (String) nameState.getValue();
                        Object onNameChange = composer.P();
                        if (onNameChange == empty) {
                            onNameChange = new TextFieldEdit(nameState, (byte) 2);
                            composer.k0(onNameChange);
                        }
                        // The name field uses baseModifier directly, without the c61.M step
                        // applied to the link field, and gets no hint content.
                        z51.a(name, (gg0) onNameChange, baseModifier, false, null, u61.p, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2: third is the outer modifier, first a state captured by the z2
                    // callback, and second the content placed inside.
                    w71 modifier = (w71) third;
                    MutableState2 state = (MutableState2) first;
                    zs content = (zs) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The z2 callback is cached once behind the sentinel and combined with the
                        // outer modifier by hs0.A before y5.Z resolves the result.
                        Object callback = composer.P();
                        if (callback == empty) {
                            callback = new z2(state, (byte) 1);
                            composer.k0(callback);
                        }
                        w71 boxModifier = hs0.A(modifier, (gg0) callback);
                        // The measure policy comes from vj.c(xi0.f, true) rather than the nr.a
                        // column policy used by the other bodies.
                        j61 measurePolicy = vj.c(xi0.f, true);
                        int compositeKeyHash = Long.hashCode(composer.U);
                        sm1 localMap = composer.l();
                        w71 materialized = y5.Z(composer, boxModifier);
                        cu.b.getClass();
                        composer.e0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        f31.G(xi0.D, composer, measurePolicy);
                        f31.G(xi0.C, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        f31.G(xi0.E, composer, keyHash);
                        f31.F(composer);
                        f31.G(xi0.B, composer, materialized);
                        // The content is emitted through xc2.u with true; no separate p(true)
                        // follows in this case.
                        xc2.u(0, content, composer, true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 draws a border for a shape: rect supplies the edges a, b, c and d,
                    // shape.e carries the corner radius as a packed long, and the requested stroke
                    // width arrives as the second argument.
                    zt1 rect = (zt1) third;
                    tx1 shape = (tx1) first;
                    mc2 brush = (mc2) second;
                    o60 drawScope = (o60) firstArg;
                    float strokeWidth = (Float) secondArg;
                    // When rect.i() is true, nothing is drawn and only the unit value is returned.
                    boolean rectEmpty = rect.i();
                    float bottom = rect.d;
                    float right = rect.c;
                    float top = rect.b;
                    float left = rect.a;
                    if (!rectEmpty) {
                        // The width is the requested stroke, clamped at zero and rounded up, then
                        // capped by rect.e() halved and rounded up; for a stroke of 2.5 and
                        // rect.e() of 40, the two ceilings give 3 and 20, so width is 3 and
                        // halfWidth is 1.5.
                        float width = Math.min((float) Math.ceil(strokeWidth < 0.0F ? 0.0F : strokeWidth),
                                (float) Math.ceil(rect.e() / 2.0F));
                        // The cap taken from rect.e() can itself be negative, so the result is
                        // clamped again to keep width at zero or more.
                        if (width < 0.0F) {
                            width = 0.0F;
                        }
                        float halfWidth = width / 2.0F;
                        float insetTop = top + halfWidth;
                        // Two floats are packed into one long: the first one's raw bits fill the
                        // high 32 bits and the second one's the low 32, and the 0xffffffffL mask
                        // stops a negative int from sign-extending over the high half. For a rect
                        // from 0,0 to 100,40 with width 3, topLeft holds 1.5 and 1.5 and size
                        // holds 97 and 37.
                        long topLeft = (long) Float.floatToRawIntBits(left + halfWidth) << 32
                                | Float.floatToRawIntBits(insetTop) & 0xffffffffL;
                        long size = (long) Float.floatToRawIntBits(right - left - width) << 32
                                | Float.floatToRawIntBits(bottom - top - width) & 0xffffffffL;
                        // When twice the width exceeds rect.e(), the first branch fills the whole
                        // rect instead of stroking; with width 3 and rect.e() of 40, 6 is not
                        // above 40, so this stays 0.
                        int fillsShape = 2.0F * width > rect.e() ? 1 : 0;
                        // The high 32 bits of this packed long are read back as a float and
                        // compared with halfWidth to choose between the clip-and-fill branch and
                        // the plain stroke branch.
                        long cornerRadius = shape.e;
                        hf2 stroke = new hf2(width, 0.0F, 0, 0, 30);
                        if (fillsShape != 0) {
                            // Fill path: the brush covers rect.g() and rect.f() with the shape's
                            // corner radius and no stroke.
                            o60.S0(drawScope, brush, rect.g(), rect.f(), cornerRadius, null, 240);
                        } else if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < halfWidth) {
                            // Corners too tight for a stroke: clip out the inner rectangle and fill.
                            float innerLeft = left + width;
                            float innerTop = top + width;
                            float innerRight = right - width;
                            float innerBottom = bottom - width;
                            yd drawContext = drawScope.K();
                            // The value returned by k() is kept so that the finally block can
                            // restore the draw context after the inner rectangle is applied, even
                            // if drawing throws.
                            long saveState = drawContext.k();
                            drawContext.f().l();
                            try {
                                ((yd) ((qx1) drawContext.b).e).f().f(innerLeft, innerTop, innerRight, innerBottom, 0);
                                o60.S0(drawScope, brush, rect.g(), rect.f(), cornerRadius, null, 240);
                            } finally {
                                xc2.w(drawContext, saveState);
                            }
                        } else {
                            // Stroke path: topLeft and size are inset by halfWidth on each side,
                            // and the radius is passed through is0.Z with halfWidth before drawing
                            // with the hf2 stroke of the computed width.
                            o60.S0(drawScope, brush, topLeft, size, is0.Z(halfWidth, cornerRadius), stroke, 208);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    gu layout = (gu) third;
                    p5 owner = (p5) first;
                    zs content = (zs) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Kinds 4, 5, 6, 7, 10, 11, 14, 19 and 22 only forward their three captures
                    // plus the composer; the getClass call on the second argument throws
                    // NullPointerException when it is null, and a01.K gets a fixed constant
                    // instead of the incoming value.
                    layout.a(owner, content, composer, a01.K(521));
                    return unit;
                }
            case 5:
                {
                    w71 modifier = (w71) third;
                    am2 style = (am2) first;
                    zs content = (zs) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Same forwarding shape as kind 4, with a01.K(449) in the flags position.
                    u61.g(modifier, style, content, composer, a01.K(449));
                    return unit;
                }
            case 6:
                {
                    String text = (String) third;
                    String secondText = (String) first;
                    gg0 callback = (gg0) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards two strings and a gg0 callback to j20.a.
                    j20.a(text, secondText, callback, composer, a01.K(7));
                    return unit;
                }
            case 7:
                {
                    fr colors = (fr) third;
                    x62 shapes = (x62) first;
                    wt2 typography = (wt2) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards the fr, x62 and wt2 captures to b61.a with a01.K(3073).
                    b61.a(colors, shapes, typography, composer, a01.K(3073));
                    return unit;
                }
            case 8:
                {
                    w71 modifier = (w71) third;
                    o12 padding = (o12) first;
                    zs content = (zs) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Kind 8 column: the captured modifier passes through c61.K, then qh1.N
                        // with cs0.Max, then jn.U with the captured padding, each step wrapping
                        // the previous result.
                        w71 columnModifier = jn.U(qh1.N(c61.K(modifier, 0.0F, 8.0F, 1), cs0.Max), padding);
                        pr measurePolicy = nr.a(wq.c, xi0.r, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.U);
                        sm1 localMap = composer.l();
                        w71 materialized = y5.Z(composer, columnModifier);
                        cu.b.getClass();
                        composer.e0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        f31.G(xi0.D, composer, measurePolicy);
                        f31.G(xi0.C, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        f31.G(xi0.E, composer, keyHash);
                        f31.F(composer);
                        f31.G(xi0.B, composer, materialized);
                        // The content is called with qr.a and the value 6 instead of the incoming
                        // changed value.
                        Integer contentChanged = 6;
                        content.c(qr.a, composer, contentChanged);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 takes the velocity from the first argument, checks that the second is
                    // a non-null Float, and hands a new rc1 holding velocity, state and spec to
                    // qh1.y together with the captured scope.
                    fy scope = (fy) third;
                    e32 state = (e32) first;
                    mb1 spec = (mb1) second;
                    float velocity = (Float) firstArg;
                    ((Float) secondArg).getClass();
                    qh1.y(scope, null, new rc1(velocity, state, spec, null), 3);
                    return unit;
                }
            case 10:
                {
                    Radio radio = (Radio) third;
                    je style = (je) first;
                    zw0 content = (zw0) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Kinds 10 and 11 differ only in the type of their first capture and in
                    // calling go.m or go.k.
                    go.m(radio, style, content, composer, a01.K(65));
                    return unit;
                }
            case 11:
                {
                    on1 item = (on1) third;
                    je style = (je) first;
                    zw0 content = (zw0) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    go.k(item, style, content, composer, a01.K(65));
                    return unit;
                }
            case 12:
                {
                    // Kind 12, the geofence row built by the three-state constructor: first holds
                    // the place kind, second the expanded flag, and third the radius.
                    ReadableState placeKindState = (MutableState2) first;
                    MutableState2 expanded = (MutableState2) second;
                    gl1 radius = (gl1) third;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The place kind's ordinal picks the subtitle: 0 gives the near-home text,
                        // 1 the leaving-work text, 2 the Wi-Fi and NFC text, and 3 Logged only;
                        // any other ordinal calls hu0.d() and the method returns null instead of
                        // ju2.a.
                        int ordinal = ((PlaceKind) placeKindState.getValue()).ordinal();
                        String description;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        hu0.d();
                                        return null;
                                    }
                                    description = "Logged only";
                                } else {
                                    description = "Wi-Fi and NFC on inside, off when you leave";
                                }
                            } else {
                                description = "Detects leaving work for automatic navigation";
                            }
                        } else {
                            description = "\"Near home\" for the radio rules (arriving by car)";
                        }
                        Integer icon = R.drawable.ic_geofence;
                        // RowClick captures only the expanded state, so it is built on the first
                        // pass and reused afterwards.
                        Object toggle = composer.P();
                        if (toggle == empty) {
                            toggle = new RowClick(expanded, (byte) 17);
                            composer.k0(toggle);
                        }
                        // The trailing content is wrapped by c61.S around a GeofenceSwitch over
                        // the same expanded state.
                        SettingsRows.row("Geofence", description, icon, (vf0) toggle,
                                c61.S(-1018847250, new GeofenceSwitch(expanded, (byte) 3), composer), composer, 27654, 0);
                        // The radius column and its b0 group appear only while expanded is true;
                        // the other branch opens and closes an empty group, so each branch opens
                        // and closes exactly one group.
                        if ((Boolean) expanded.getValue()) {
                            composer.b0(1434789332);
                            w71 modifier = c61.M(t71.d, 56.0F, 0.0F, 16.0F, 8.0F, 2);
                            pr measurePolicy = nr.a(wq.c, xi0.r, composer, 0);
                            int compositeKeyHash = Long.hashCode(composer.U);
                            sm1 localMap = composer.l();
                            w71 materialized = y5.Z(composer, modifier);
                            cu.b.getClass();
                            composer.e0();
                            if (composer.T) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            f31.G(xi0.D, composer, measurePolicy);
                            f31.G(xi0.C, composer, localMap);
                            Integer keyHash = compositeKeyHash;
                            f31.G(xi0.E, composer, keyHash);
                            f31.F(composer);
                            f31.G(xi0.B, composer, materialized);
                            // The label truncates the radius to an int, so a radius of 149.7 shows
                            // as 149.
                            tn2.b(xc2.l((int) radius.g(), "Radius ", " m (at least 100\u2013150 m works best)"), null, 0L,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0, ((y51) composer.j(b61.a)).b.k, composer, 0, 0,
                                    131070);
                            float radiusValue = radius.g();
                            Object onRadiusChange = composer.P();
                            if (onRadiusChange == empty) {
                                // Cached once, because RadiusChange captures only radius.
                                onRadiusChange = new RadiusChange(radius, (byte) 8);
                                composer.k0(onRadiusChange);
                            }
                            t51.j(radiusValue, (gg0) onRadiusChange, null, false, new oq(50.0F, 1000.0F), 37, null,
                                    composer, 196656, 76);
                            // p(true) ends the radius column block and p(false) then closes the b0
                            // group opened for the expanded branch, in that order.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(1435140097);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 13:
                {
                    // Kind 13, the per-zone radio rules: third is the KeepGroup, first the
                    // RadioPlan that gives an action for each route and station pair, and second
                    // the Context.
                    bu setModifier = xi0.B;
                    bu setCompositeKeyHash = xi0.E;
                    bu setLocalMap = xi0.C;
                    bu setMeasurePolicy = xi0.D;
                    KeepGroup zone = (KeepGroup) third;
                    RadioPlan rules = (RadioPlan) first;
                    Context context = (Context) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    xi startAlignment = xi0.r;
                    qe verticalArrangement = wq.c;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        composer.b0(657320899);
                        // Keeps only the Route entries whose zone field is this KeepGroup, in enum
                        // order; if none match, only the final column is emitted.
                        EnumEntries allSituations = Route.entries;
                        ArrayList zoneSituations = new ArrayList<>();
                        for (Object entry : allSituations) {
                            if (((Route) entry).zone == zone) {
                                zoneSituations.add(entry);
                            }
                        }
                        int size = zoneSituations.size();
                        int index = 0;
                        // Each matching route gets its own padded column holding its title, its
                        // description and one action row per RadioStation.
                        while (index < size) {
                            Object entry = zoneSituations.get(index);
                            index++;
                            Route situation = (Route) entry;
                            w71 modifier = c61.L(modifierCompanion, 16.0F, 12.0F, 16.0F, 8.0F);
                            pr measurePolicy = nr.a(verticalArrangement, startAlignment, composer, 0);
                            int compositeKeyHash = Long.hashCode(composer.U);
                            sm1 localMap = composer.l();
                            w71 materialized = y5.Z(composer, modifier);
                            cu.b.getClass();
                            composer.e0();
                            if (composer.T) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            f31.G(setMeasurePolicy, composer, measurePolicy);
                            f31.G(setLocalMap, composer, localMap);
                            // xc2.v handles the key-hash step here in place of the f31.G and f31.F
                            // calls the other bodies make.
                            xc2.v(compositeKeyHash, composer, setCompositeKeyHash, composer);
                            f31.G(setModifier, composer, materialized);
                            String title = situation.title;
                            a70 themeLocal = b61.a;
                            tn2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((y51) composer.j(themeLocal)).b.i, composer, 0, 0, 131070);
                            String situationDescription = situation.description;
                            mo2 textStyle = ((y51) composer.j(themeLocal)).b.l;
                            tn2.b(situationDescription, null, ((y51) composer.j(themeLocal)).a.s, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                            composer.b0(302150672);
                            // Every RadioStation entry is listed under every route, so the number
                            // of action rows is the number of matching routes times the number of
                            // stations.
                            for (RadioStation radio : (Iterable<RadioStation>) RadioStation.entries) {
                                // actionFor returns the current action for this route and station,
                                // and radioActionRow displays it.
                                RadioAction action = rules.actionFor(situation, radio);
                                // The ordinals of the route and the station act as keys for the
                                // enum values the DispatchLambda captures, alongside context and
                                // rules.
                                boolean keysChanged = composer.h(context) | composer.h(rules)
                                        | composer.d(situation.ordinal()) | composer.d(radio.ordinal());
                                Object onActionChange = composer.P();
                                Route current;
                                if (!keysChanged && onActionChange != empty) {
                                    current = situation;
                                } else {
                                    onActionChange = new DispatchLambda(rules, current = situation, radio, context, (byte) 10);
                                    composer.k0(onActionChange);
                                }
                                c61.radioActionRow(radio, action, (gg0) onActionChange, composer, 0);
                                situation = current;
                            }
                            composer.p(false);
                            composer.p(true);
                            // u61.j(0, composer) runs after each route's column has ended with
                            // p(true).
                            u61.j(0, composer);
                        }
                        composer.p(false);
                        // After all the routes, one final column shows the never-turn-off section
                        // for this zone.
                        w71 modifier = c61.I(modifierCompanion, 16.0F);
                        pr measurePolicy = nr.a(verticalArrangement, startAlignment, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.U);
                        sm1 localMap = composer.l();
                        w71 materialized = y5.Z(composer, modifier);
                        cu.b.getClass();
                        composer.e0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        f31.G(setMeasurePolicy, composer, measurePolicy);
                        f31.G(setLocalMap, composer, localMap);
                        xc2.v(compositeKeyHash, composer, setCompositeKeyHash, composer);
                        f31.G(setModifier, composer, materialized);
                        a70 themeLocal = b61.a;
                        tn2.b("While here, never turn off", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((y51) composer.j(themeLocal)).b.i, composer, 6, 0, 131070);
                        // The zone ordinal picks its description: 0 home, 1 office, 2 car, 3
                        // store; any other ordinal calls hu0.d() and the method returns null.
                        int ordinal = zone.ordinal();
                        String zoneDescription;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        hu0.d();
                                        return null;
                                    }
                                    zoneDescription = "While inside a store area and out of the car";
                                } else {
                                    zoneDescription = "While the car beacon is in sight or Android Auto is connected. Wi-Fi and Bluetooth always: Android Auto needs them";
                                }
                            } else {
                                zoneDescription = "While the office beacon is in sight";
                            }
                        } else {
                            zoneDescription = "While the home beacon is in sight or you are in the home area";
                        }
                        mo2 textStyle = ((y51) composer.j(themeLocal)).b.l;
                        tn2.b(zoneDescription, null, ((y51) composer.j(themeLocal)).a.s, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 0, 0, 131066);
                        // The chip row content is built by c61.S around KeepRadioChips with rules,
                        // zone and context.
                        u61.m(null, new se(8.0F, new oe((byte) 0)), null, null, 0, 0,
                                c61.S(-161207514, new KeepRadioChips(rules, zone, context), composer), composer, 1572912, 61);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 14:
                {
                    // Kind 14 forwards a single station row to c61.radioActionRow with a01.K(1) as
                    // the flags value.
                    RadioStation radio = (RadioStation) third;
                    RadioAction action = (RadioAction) first;
                    gg0 onChange = (gg0) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    c61.radioActionRow(radio, action, onChange, composer, a01.K(1));
                    return unit;
                }
            case 15:
                {
                    // Kind 15, a scroll step: third holds the running total in its d field, first
                    // is the h22 whose e, i and h methods wrap the values, and second is the scope
                    // whose a field applies the delta.
                    cu1 accumulated = (cu1) third;
                    h22 scrollState = (h22) first;
                    e22 scrollScope = (e22) second;
                    float target = (Float) firstArg;
                    ((Float) secondArg).getClass();
                    // Only the gap between the target and the running total is requested; with a
                    // target of 120 and a total of 80, the request is 40, passed through
                    // scrollState.e and then i.
                    long delta = scrollState.i(scrollState.e(target - accumulated.d));
                    h22 scopeState = scrollScope.a;
                    float consumed = scrollState.e(scrollState.h(scopeState.d(scopeState.k, delta, 1)));
                    // Adding the amount that comes back keeps accumulated.d equal to everything
                    // applied so far, so the next call requests only what is still missing.
                    accumulated.d += consumed;
                    return unit;
                }
            case 16:
                {
                    // Kind 16 combines two contents: third and first are zs contents, and second
                    // is a kd2 state given to the m32 holder.
                    zs firstContent = (zs) third;
                    zs secondContent = (zs) first;
                    kd2 state = (kd2) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The u61.G scope, the m32 holder and the x81 measure policy are each
                        // stored on the first pass and reused afterwards, all three without keys.
                        Object rememberedScope = composer.P();
                        if (rememberedScope == empty) {
                            rememberedScope = u61.G(composer);
                            composer.k0(rememberedScope);
                        }
                        fy scope = (fy) rememberedScope;
                        Object rememberedHolder = composer.P();
                        if (rememberedHolder == empty) {
                            rememberedHolder = new m32(scope, state);
                            composer.k0(rememberedHolder);
                        }
                        m32 holder = (m32) rememberedHolder;
                        w71 modifier = qh1.v();
                        // The two contents are put in a list and wrapped in a new xv0 and zs on
                        // every pass, unlike the cached pieces above.
                        List contents = wq.F(new kg0[]{firstContent, secondContent});
                        xv0 combined = new xv0(contents, (byte) 0);
                        zs combinedContent = new zs(1271844412, true, combined);
                        Object rememberedPolicy = composer.P();
                        if (rememberedPolicy == empty) {
                            rememberedPolicy = new x81(holder);
                            composer.k0(rememberedPolicy);
                        }
                        j61 measurePolicy = (j61) rememberedPolicy;
                        int compositeKeyHash = Long.hashCode(composer.U);
                        sm1 localMap = composer.l();
                        w71 materialized = y5.Z(composer, modifier);
                        cu.b.getClass();
                        composer.e0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        f31.G(xi0.D, composer, measurePolicy);
                        f31.G(xi0.C, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        f31.G(xi0.E, composer, keyHash);
                        f31.F(composer);
                        f31.G(xi0.B, composer, materialized);
                        // combinedContent is emitted through xc2.u with true, as in kind 2.
                        xc2.u(0, combinedContent, composer, true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 17:
                // Kinds 17, 20 and 21 run the private methods above.
                return androidAutoDeviceContent(firstArg, secondArg);
            case 18:
                {
                    // Kind 18, the playlist settings: third is the Context, and first and second
                    // are the states behind the playlist and connection rows.
                    Context context = (Context) third;
                    MutableState2 playlistDialog = (MutableState2) first;
                    MutableState2 connectionDialog = (MutableState2) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        AppPrefs prefs = AppPrefs.INSTANCE;
                        // Throws NullPointerException when context is null, before any preference
                        // is read.
                        context.getClass();
                        // The stored playlist name is read again on every pass; with no stored
                        // name but a stored playlist the summary reads Playlist set, and with
                        // neither it reads No playlist set.
                        String playlistName = prefs.getPrefs(context).getString("spotify_playlist_name", null);
                        String playlistSummary = playlistName != null ? "Playlist: ".concat(playlistName)
                                : prefs.getSpotifyPlaylist(context) == null ? "No playlist set" : "Playlist set";
                        Integer autoPlayIcon = R.drawable.ic_start;
                        // The toggle callbacks capture the context, so it is their key; the dialog
                        // openers capture only a state and are cached once.
                        boolean contextChanged = composer.h(context);
                        Object autoPlayToggle = composer.P();
                        if (contextChanged || autoPlayToggle == empty) {
                            autoPlayToggle = new SettingsActionRunner(context, (byte) 3);
                            composer.k0(autoPlayToggle);
                        }
                        SettingsRows.row("Play playlist when Android Auto connects", playlistSummary, autoPlayIcon,
                                (vf0) autoPlayToggle, c61.S(-584604454, new SettingSwitch(context, (byte) 3), composer), composer,
                                24582, 0);
                        u61.j(0, composer);
                        // The row label falls back from the stored name to the stored playlist
                        // value, and then to the paste prompt.
                        String playlistLabel = prefs.getPrefs(context).getString("spotify_playlist_name", null);
                        if (playlistLabel == null) {
                            playlistLabel = prefs.getSpotifyPlaylist(context);
                            if (playlistLabel == null) {
                                playlistLabel = "Paste a Spotify share link";
                            }
                        }
                        Integer playlistIcon = R.drawable.ic_playlist;
                        Object openPlaylistDialog = composer.P();
                        if (openPlaylistDialog == empty) {
                            openPlaylistDialog = new RowClick(playlistDialog, (byte) 24);
                            composer.k0(openPlaylistDialog);
                        }
                        SettingsRows.row("Playlist", playlistLabel, playlistIcon, (vf0) openPlaylistDialog, null,
                                composer, 3078, 16);
                        u61.j(0, composer);
                        // Gives three summaries: no client id; a client id with the authorized
                        // flag set; and a client id without it. The flag counts as false when it
                        // was never stored.
                        String connectionSummary = prefs.getSpotifyClientId(context) == null
                                ? "Not set: the playlist opens on the phone, first song"
                                : prefs.getPrefs(context).getBoolean("spotify_authorized", false)
                                ? "Connected: random song, shown in Android Auto" : "Client ID set; tap to connect once";
                        Integer connectionIcon = R.drawable.ic_spotify;
                        Object openConnectionDialog = composer.P();
                        if (openConnectionDialog == empty) {
                            openConnectionDialog = new RowClick(connectionDialog, (byte) 25);
                            composer.k0(openConnectionDialog);
                        }
                        SettingsRows.row("Spotify connection", connectionSummary, connectionIcon,
                                (vf0) openConnectionDialog, null, composer, 3078, 16);
                        u61.j(0, composer);
                        Integer pausedIcon = R.drawable.ic_paused;
                        boolean contextChangedAgain = composer.h(context);
                        Object pausedToggle = composer.P();
                        // Built like the first toggle, from SettingsActionRunner and
                        // SettingSwitch, but with byte 4 instead of 3.
                        if (contextChangedAgain || pausedToggle == empty) {
                            pausedToggle = new SettingsActionRunner(context, (byte) 4);
                            composer.k0(pausedToggle);
                        }
                        SettingsRows.row("Start paused", "Random song loaded; press play when you want", pausedIcon,
                                (vf0) pausedToggle, c61.S(-2081407743, new SettingSwitch(context, (byte) 4), composer), composer,
                                24630, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 19:
                {
                    // Kind 19 forwards the style, modifier and content to gz0.d.
                    eb2 style = (eb2) third;
                    w71 modifier = (w71) first;
                    zs content = (zs) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    gz0.d(style, modifier, content, composer, a01.K(7));
                    return unit;
                }
            case 20:
                return dragCursor(firstArg, secondArg);
            case 21:
                return placesListContent(firstArg, secondArg);
            case 22:
                {
                    // Kind 22 forwards the text, the jr0 icon and the callback to as2.f.
                    String text = (String) third;
                    jr0 icon = (jr0) first;
                    gg0 callback = (gg0) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    as2.f(text, icon, callback, composer, a01.K(7));
                    return unit;
                }
            // Default case for every other kind: third is a uz2 host, first the gu layout, and
            // second the content.
            default:
                {
                    uz2 host = (uz2) third;
                    gu layout = (gu) first;
                    zs content = (zs) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // owner is read from host.d and used as the key when both effects below
                        // are registered.
                        p5 owner = host.d;
                        boolean hostChanged = composer.h(host);
                        // Two tz2 effects, with bytes 0 and 1, are each keyed on host and cached,
                        // then passed to u61.o together with owner.
                        Object firstEffect = composer.P();
                        if (hostChanged || firstEffect == empty) {
                            firstEffect = new tz2(host, null, (byte) 0);
                            composer.k0(firstEffect);
                        }
                        kg0 firstEffectBlock = (kg0) firstEffect;
                        Class ownerClass = p5.M0;
                        u61.o(firstEffectBlock, composer, owner);
                        boolean hostChangedAgain = composer.h(host);
                        Object secondEffect = composer.P();
                        if (hostChangedAgain || secondEffect == empty) {
                            secondEffect = new tz2(host, null, (byte) 1);
                            composer.k0(secondEffect);
                        }
                        u61.o((kg0) secondEffect, composer, owner);
                        // The layout runs last with owner, content and the fixed value 520, where
                        // kind 4 passes a01.K(521).
                        layout.a(owner, content, composer, 520);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
