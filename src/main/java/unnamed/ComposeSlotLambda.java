/*
 * Gathers nineteen three-argument lambdas behind one c() method. The constructor stores two
 * captured values and a switch id, and c() casts those captures and its own arguments to the types
 * the selected branch needs. Most branches draw UI through the UiComposer given as p2 and read the
 * Integer flags in p3: they emit content only when composer.S agrees and otherwise call V. Values
 * kept between calls are read with P(), rebuilt when P() returns the ju.a marker or a watched
 * input changed, and stored with k0. Case 3 lays out a child, case 14 and the default return a
 * modifier, and case 17 sets a typeface span.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeSlotLambda implements lg0 {
    /**
     * Picks the branch in c(). Ids 0 to 17 have their own case, and every other id falls to the
     * pointer-input branch at the end.
     */
    public final byte switchId;
    /**
     * arg0 and arg1 have no fixed type because each branch casts them itself. The caller must pair
     * the switch id with matching objects, or c() throws ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;

    public ComposeSlotLambda(Object arg0, Object arg1, byte switchId) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        // The base for the modifiers built in cases 0, 8 and 10 and in the default branch.
        t71 modifierCompanion = t71.d;
        // The marker P() returns for a slot that holds nothing yet; each caching step compares
        // against it to decide when to build a fresh value.
        ja empty = ju.a;
        // Stays 0 unless case 3 decides to report its child's size; no other branch reads it.
        long packedSize = 0;
        ju2 unit = ju2.a;
        Object captured1 = this.arg1;
        Object captured0 = this.arg0;
        switch (this.switchId) {
            case 0: {
                Place place = (Place) captured0;
                PlaceStatus status = (PlaceStatus) captured1;
                qr columnScope = (qr) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                columnScope.getClass();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, flags 16 give false, while 17 and 0 give true. When S returns false,
                // the content is skipped through V.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    w71 columnModifier = c61.J(modifierCompanion, 4.0f, 14.0f).N(b92.a);
                    xi alignment = xi0.s;
                    pr measurePolicy = nr.a(wq.c, alignment, composer, 48);
                    int hash = Long.hashCode(composer.U);
                    sm1 locals = composer.l();
                    w71 materialized = y5.Z(composer, columnModifier);
                    cu.b.getClass();
                    // Between e0 and the closing p(true), the column's children are emitted.
                    // composer.T decides whether k(jw0.V) or n0() runs, and then the f31.G calls
                    // hand over the measure policy, locals, hash and materialized modifier in a
                    // fixed order.
                    composer.e0();
                    if (composer.T) {
                        composer.k(jw0.V);
                    } else {
                        composer.n0();
                    }
                    f31.G(xi0.D, composer, measurePolicy);
                    f31.G(xi0.C, composer, locals);
                    f31.G(xi0.E, composer, Integer.valueOf(hash));
                    f31.F(composer);
                    f31.G(xi0.B, composer, materialized);
                    a70 iconLocal = ComposeButton.iconLocal;
                    place.getClass();
                    // Maps the place's ordinal to an icon: 0 is home, 1 is office and 2 is car.
                    // Any other ordinal calls hu0.d() and returns null instead of unit.
                    int ordinal = place.ordinal();
                    int iconRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                hu0.d();
                                return null;
                            }
                            iconRes = R.drawable.ic_car;
                        } else {
                            iconRes = R.drawable.ic_office;
                        }
                    } else {
                        iconRes = R.drawable.ic_home;
                    }
                    boolean here = status.here;
                    ComposeButton.statusIcon(iconRes, here, 0.0f, composer, 0, 4);
                    g31.b(composer, b92.c(modifierCompanion, 8.0f));
                    String label = place.displayName;
                    a70 themeLocal = b61.a;
                    tn2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((y51) composer.j(themeLocal)).b.i, composer, 0, 0, 131070);
                    long lastSeen = status.lastSeen;
                    String seenText;
                    // A lastSeen of 0 wins over here, so a place with here true and lastSeen 0
                    // still shows "not seen". Otherwise a place that is here shows "here", and any
                    // other place gets ComposeButton.formatLastSeen of its timestamp.
                    if (lastSeen == 0) {
                        seenText = "not seen";
                    } else {
                        seenText = here ? "here" : ComposeButton.formatLastSeen(lastSeen);
                    }
                    mo2 seenStyle = ((y51) composer.j(themeLocal)).b.l;
                    long seenColor;
                    // The status colour is theme colour a when here and s otherwise. Each lookup
                    // sits under its own b0 key, and both are closed by the shared p(false) after
                    // the if.
                    if (here) {
                        composer.b0(-462250291);
                        seenColor = ((y51) composer.j(themeLocal)).a.a;
                    } else {
                        composer.b0(-462249034);
                        seenColor = ((y51) composer.j(themeLocal)).a.s;
                    }
                    composer.p(false);
                    tn2.b(seenText, null, seenColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, seenStyle, composer, 0, 24576, 114682);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                RadioPlan radioPlan = (RadioPlan) captured0;
                Context context = (Context) captured1;
                gx0 rowScope = (gx0) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The button is disabled for the default plan and enabled for every other
                    // plan.
                    boolean enabled = !radioPlan.isDefault();
                    la0 fillWidth = b92.a;
                    boolean changed = composer.h(context);
                    Object onClick = composer.P();
                    // The SettingsActionRunner is kept across calls. It is replaced only when
                    // composer.h reports a different context or when nothing has been stored yet.
                    if (changed || onClick == empty) {
                        onClick = new SettingsActionRunner(context, (byte) 2);
                        composer.k0(onClick);
                    }
                    y5.k((vf0) onClick, fillWidth, enabled, null, null, null, null, c61.S(-788645497, new ButtonContent(radioPlan, (byte) 9), composer), composer, 805306416, 504);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                rv0 value = (rv0) captured0;
                zs state = (zs) captured1;
                zc0 itemScope = (zc0) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // value is converted by yu.j.a before it reaches detailSection; the flags in
                    // p3 serve only the skip check.
                    ComposeSupport.detailSection(yu.j.a(value), state, composer, 8);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                gg0 shouldPlace = (gg0) captured0;
                dr2 state = (dr2) captured1;
                n61 scope = (n61) p1;
                // The child comes from e61.d using the wv's a field, before the placement
                // decision. It is handed to g5 below whether or not its size gets reported.
                yn1 placeable = ((e61) p2).d(((wv) p3).a);
                // The child's size is reported only when scope.y() is false, or when shouldPlace
                // returns true for state.c's current value. Otherwise packedSize stays 0 and the
                // layout is 0 by 0.
                if (!scope.y() || ((Boolean) shouldPlace.h(state.c.getValue())).booleanValue()) {
                    // Packs d into the high 32 bits and e into the low 32 bits. For example, with
                    // d = 120 and e = 40, the shifts below unpack 120 and 40 again. Masking e
                    // stops a negative int from filling the high half with ones.
                    packedSize = ((long) placeable.d << 32) | (placeable.e & 4294967295L);
                }
                return scope.v0((int) (packedSize >> 32), (int) (packedSize & 4294967295L), l80.d, new g5(placeable, (byte) 1));
            }
            case 4: {
                String text = (String) captured0;
                SetupState setupState = (SetupState) captured1;
                hy1 rowScope = (hy1) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Only the skip check uses the flags; text and setupState reach labeledCard
                    // unchanged.
                    CardIcons.labeledCard(text, setupState, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                SetupMode selected = (SetupMode) captured0;
                SetupState setupState = (SetupState) captured1;
                hy1 rowScope = (hy1) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                // When bits 1 and 2 are both clear, composer.f(rowScope) adds 4 if true and 2 if
                // false. For example, flags 16 become 18 when f is false, and 18 & 19 == 18 makes
                // the second S argument false. When f is true they become 20, 20 & 19 = 16, and
                // the argument is true.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.f(rowScope) ? 2 : 4;
                }
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    // One option is drawn per SetupMode entry. Each option's click action is
                    // cached on its own and rebuilt when setupState or that entry's ordinal
                    // changes.
                    for (SetupMode mode : (Iterable<SetupMode>) SetupMode.entries) {
                        // Enum identity: exactly one entry is marked selected when selected is
                        // non-null, and none when it is null.
                        boolean isSelected = mode == selected;
                        boolean changed = composer.h(setupState) | composer.d(mode.ordinal());
                        Object onClick = composer.P();
                        if (changed || onClick == empty) {
                            onClick = new ClickAction(setupState, mode, (byte) 5);
                            composer.k0(onClick);
                        }
                        // intValue & 14 forwards only bits 1 to 3, which hold the rowScope state
                        // folded in above.
                        j11.b(rowScope, isSelected, (vf0) onClick, c61.S(-1032495766, new OptionIcon(mode, selected, (byte) 5), composer), null, false, c61.S(-1900420307, new OptionLabel(mode, (byte) 5), composer), false, null, composer, (intValue & 14) | 1575936);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                Place place = (Place) captured0;
                AppModel model = (AppModel) captured1;
                gx0 rowScope = (gx0) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeSupport.placeScreen(place, model, composer, 64);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                gg0 builder = (gg0) captured0;
                ow content = (ow) captured1;
                qr columnScope = (qr) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    Object cached = composer.P();
                    // The qw is created once and then reused. Clearing its list a before builder
                    // fills it keeps items from earlier calls from piling up.
                    if (cached == empty) {
                        cached = new qw();
                        composer.k0(cached);
                    }
                    qw items = (qw) cached;
                    items.a.clear();
                    builder.h(items);
                    items.a(content, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                String selectedColor = (String) captured0;
                gg0 onSelect = (gg0) captured1;
                zc0 itemScope = (zc0) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                itemScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    List<String> colors = ColorPalette.colors;
                    // When the selected colour is missing from ColorPalette.colors, the loop runs
                    // over vq.y0(colors, selectedColor) instead of the palette itself.
                    if (!colors.contains(selectedColor)) {
                        colors = vq.y0(colors, selectedColor);
                    }
                    for (String color : colors) {
                        // areEqual copes with nulls and compares strings exactly, so a colour
                        // differing only in letter case is not treated as selected.
                        boolean isSelected = Intrinsics.areEqual(color, selectedColor);
                        w71 size = b92.f(modifierCompanion, 30.0f);
                        long borderColor;
                        float borderWidth;
                        // The selected swatch gets border colour a at width 3; the others get
                        // colour B at width 1. Each lookup is bracketed by its own b0 key and
                        // p(false).
                        if (isSelected) {
                            composer.b0(-1577625039);
                            borderColor = ((y51) composer.j(b61.a)).a.a;
                            composer.p(false);
                            borderWidth = 3.0f;
                        } else {
                            composer.b0(-1577623784);
                            borderColor = ((y51) composer.j(b61.a)).a.B;
                            composer.p(false);
                            borderWidth = 1.0f;
                        }
                        vx1 shape = wx1.a;
                        w71 bordered = c61.I(size.N(new mj(borderWidth, new mc2(borderColor), shape)), 4.0f);
                        Long parsed = gf2.G(16, color);
                        // Builds the fill value from the number gf2.G returned, or 0 when it
                        // returned null. That number is ORed with 4278190080L (0xFF000000) and
                        // shifted left 32. For example, 0x336699 becomes 0xFF336699 in the upper
                        // 32 bits, and a null result leaves 0xFF000000 there.
                        w71 filled = b03.h(bordered, ((parsed != null ? parsed.longValue() : 0L) | 4278190080L) << 32, shape);
                        // The tap action is cached per swatch and rebuilt when onSelect or this
                        // colour string changes.
                        boolean changed = composer.f(onSelect) | composer.f(color);
                        Object onClick = composer.P();
                        if (changed || onClick == empty) {
                            onClick = new ColorPickAction(onSelect, color, (byte) 0);
                            composer.k0(onClick);
                        }
                        vj.a(qh1.o(filled, false, null, (vf0) onClick, 15), composer, 0);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                FirmwareRelease release = (FirmwareRelease) captured0;
                BeaconStatus device = (BeaconStatus) captured1;
                hy1 rowScope = (hy1) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String text;
                    // A null release shows "No release". With release version 2.1, the label is
                    // "Install 2.1" when y5.a0 returns true for the two versions and "Reinstall
                    // 2.1" when it returns false.
                    if (release == null) {
                        text = "No release";
                    } else {
                        String version = release.version;
                        if (y5.a0(version, device.version)) {
                            text = "Install ".concat(version);
                        } else {
                            text = "Reinstall ".concat(version);
                        }
                    }
                    tn2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                String label = (String) captured0;
                ReadableState checked = (MutableState2) captured1;
                gx0 rowScope = (gx0) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    w71 rowModifier = c61.K(modifierCompanion, 4.0f, 0.0f, 2);
                    yi alignment = xi0.o;
                    gy1 measurePolicy = fy1.a(wq.a_2, alignment, composer, 48);
                    int hash = Long.hashCode(composer.U);
                    sm1 locals = composer.l();
                    w71 materialized = y5.Z(composer, rowModifier);
                    cu.b.getClass();
                    composer.e0();
                    if (composer.T) {
                        composer.k(jw0.V);
                    } else {
                        composer.n0();
                    }
                    f31.G(xi0.D, composer, measurePolicy);
                    f31.G(xi0.C, composer, locals);
                    f31.G(xi0.E, composer, Integer.valueOf(hash));
                    f31.F(composer);
                    f31.G(xi0.B, composer, materialized);
                    int iconRes;
                    // Both the icon and its tint follow checked. When true, the icon is
                    // ic_check_on with theme colour w. When false, it is ic_check_off with one of
                    // two fixed constants picked by wo2.b(composer).
                    if (((Boolean) checked.getValue()).booleanValue()) {
                        iconRes = R.drawable.ic_check_on;
                    } else {
                        iconRes = R.drawable.ic_check_off;
                    }
                    w71 iconSize = b92.f(modifierCompanion, 20.0f);
                    long tint;
                    if (((Boolean) checked.getValue()).booleanValue()) {
                        composer.b0(-1981563688);
                        tint = ((y51) composer.j(b61.a)).a.w;
                    } else {
                        composer.b0(-1981562921);
                        // These constants do not come from the theme lookup that the checked
                        // branch uses, so the unchecked tint ignores theme colour w.
                        tint = wo2.b(composer) ? -36633966500904960L : -63477847108354048L;
                    }
                    composer.p(false);
                    ComposeButton.tintedIcon(iconRes, iconSize, tint, composer, 48, 0);
                    g31.b(composer, b92.j(modifierCompanion, 8.0f));
                    tn2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((y51) composer.j(b61.a)).b.k, composer, 0, 0, 131070);
                    // Closes the row opened by e0 above, just as the column in case 0 is closed by
                    // its own p(true).
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                EntryItem entry = (EntryItem) captured0;
                SetupState setupState = (SetupState) captured1;
                gx0 rowScope = (gx0) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The click action is rebuilt when setupState or entry differs from what was
                    // stored, so each row keeps a handler bound to its own entry.
                    boolean changed = composer.h(setupState) | composer.h(entry);
                    Object onClick = composer.P();
                    if (changed || onClick == empty) {
                        onClick = new ClickAction(setupState, entry, (byte) 26);
                        composer.k0(onClick);
                    }
                    ComposeSupport.entryRow(entry, (vf0) onClick, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                AppModel model = (AppModel) captured0;
                SetupState setupState = (SetupState) captured1;
                gx0 rowScope = (gx0) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeLayout.setupScreen(model, setupState, composer, 8);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                RadioAction selected = (RadioAction) captured0;
                gg0 onSelect = (gg0) captured1;
                s82 rowScope = (s82) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                // Uses the same flag folding as case 5: rowScope's state adds 2 or 4 when bits 1
                // and 2 are clear, and mask 19 then brings those bits into the skip test.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.f(rowScope) ? 2 : 4;
                }
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    i90 entries = RadioAction.entries;
                    Iterator iterator = entries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            wq.X();
                            throw null;
                        }
                        RadioAction radioAction = (RadioAction) next;
                        // Enum identity marks at most one segment as selected; when selected is
                        // null, none is marked.
                        boolean isSelected = radioAction == selected;
                        boolean changed = composer.f(onSelect) | composer.d(radioAction.ordinal());
                        Object onClick = composer.P();
                        if (changed || onClick == empty) {
                            onClick = new ClickAction(onSelect, radioAction, (byte) 29);
                            composer.k0(onClick);
                        }
                        vf0 action = (vf0) onClick;
                        o32 shapes = o32.a;
                        // o32.c receives the item's zero-based position and entries.a(), so the
                        // value it returns can differ from one segment to the next.
                        m11.b(rowScope, isSelected, action, o32.c(index, entries.a(), composer), null, false, null, null, null, ComposeSupport.segmentIcon, c61.S(-570166851, new OptionLabel(radioAction, (byte) 24), composer), composer, intValue & 14, 54, 504);
                        index = nextIndex;
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 14: {
                vf0 source = (vf0) captured0;
                gg0 modifierFactory = (gg0) captured1;
                w71 modifier = (w71) p1;
                UiComposer composer = (UiComposer) p2;
                ((Integer) p3).getClass();
                composer.b0(759876635);
                // Three values are kept across calls through unconditional P()/k0 steps in the
                // same order each time. They are the state from bc2.a(source), the db and the
                // effect, followed by the n42 provider further down.
                Object cachedState = composer.P();
                if (cachedState == empty) {
                    cachedState = bc2.a(source);
                    composer.k0(cachedState);
                }
                ReadableState state = (ReadableState) cachedState;
                Object cachedAnimatable = composer.P();
                // Built from the state's value on the first call only; later calls reuse this db,
                // and the effect below receives both the state and the animatable.
                if (cachedAnimatable == empty) {
                    eg1 value = (eg1) state.getValue();
                    long packed = value.a;
                    hs2 converter = is0.y;
                    eg1 threshold = new eg1(4333543705419175690L);
                    cachedAnimatable = new db(value, converter, threshold, 8);
                    composer.k0(cachedAnimatable);
                }
                db animatable = (db) cachedAnimatable;
                boolean changed = composer.h(animatable);
                Object effect = composer.P();
                if (changed || effect == empty) {
                    effect = new n(state, animatable, null, (byte) 17);
                    composer.k0(effect);
                }
                // unit is passed as the key, so u61.o is given the same key on every call.
                u61.o((kg0) effect, composer, unit);
                gc animatedValue = animatable.d;
                boolean valueChanged = composer.f(animatedValue);
                Object provider = composer.P();
                // The n42 provider wraps animatable.d and is rebuilt only when that object
                // changes. modifierFactory receives the provider, not a value read at this moment.
                if (valueChanged || provider == empty) {
                    provider = new n42(animatedValue, (byte) 0);
                    composer.k0(provider);
                }
                w71 result = (w71) modifierFactory.h((vf0) provider);
                // Pairs with the b0(759876635) call above; both run on every call of this branch.
                composer.p(false);
                return result;
            }
            case 15: {
                Context context = (Context) captured0;
                MutableState2 state = (MutableState2) captured1;
                gx0 rowScope = (gx0) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The content is wrapped by c61.S under a fixed key and passed to u61.w with
                    // flags 6; intValue serves only the skip check.
                    u61.w(c61.S(1300449579, new ContextStateContent(context, state, (byte) 1), composer), composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 16: {
                AppModel model = (AppModel) captured0;
                PanelState panelState = (PanelState) captured1;
                gx0 rowScope = (gx0) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Built the same way as case 15, but with ModelPanelContent over the model and
                    // panel state.
                    u61.w(c61.S(965455067, new ModelPanelContent(model, panelState, (byte) 4), composer), composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 17: {
                Spannable spannable = (Spannable) captured0;
                d8 holder = (d8) captured1;
                sc2 style = (sc2) p1;
                int start = (Integer) p2;
                int end = (Integer) p3;
                // Missing style parts get defaults before the lookup: weight ef0.f, style value 0
                // and synthesis 65535, while the family is passed as is. For example, a style with
                // none of the three set resolves as (family, ef0.f, 0, 65535).
                ne0 fontFamily = style.g;
                ef0 fontWeight = style.d;
                if (fontWeight == null) {
                    fontWeight = ef0.f;
                }
                bf0 fontStyle = style.e;
                int styleValue = fontStyle != null ? fontStyle.a : 0;
                cf0 fontSynthesis = style.f;
                int synthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
                e8 intrinsics = (e8) holder.e;
                vt2 resolved = ((oe0) intrinsics.h).b(fontFamily, fontWeight, styleValue, synthesisValue);
                Typeface typeface;
                // A result that is not a vt2 is pushed onto intrinsics.o as a new yd linked to the
                // previous one, and that yd's d becomes the Typeface. A vt2 result supplies its
                // own d instead.
                if (!(resolved instanceof vt2)) {
                    yd previous = intrinsics.o;
                    Object value = (intrinsics.o = new yd(resolved, previous)).d;
                    // getClass() throws NullPointerException on a null value before the cast is
                    // reached.
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    typeface = resolved.d;
                    typeface.getClass();
                }
                // Text inserted at either edge of start..end does not take on this typeface.
                spannable.setSpan(new qe0(typeface, (byte) 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return unit;
            }
            default: {
                z61 target = (z61) captured0;
                s91 source = (s91) captured1;
                w71 modifier = (w71) p1;
                UiComposer composer = (UiComposer) p2;
                ((Integer) p3).getClass();
                // Keeps four values across calls: a scope from u61.G, a MutableState2 that starts
                // at null, the disposer and the handler. latest is taken from m11.o(target,
                // composer) on every call.
                composer.b0(-102778667);
                Object cachedScope = composer.P();
                if (cachedScope == empty) {
                    cachedScope = u61.G(composer);
                    composer.k0(cachedScope);
                }
                fy scope = (fy) cachedScope;
                Object cachedState = composer.P();
                if (cachedState == empty) {
                    cachedState = m11.m(null);
                    composer.k0(cachedState);
                }
                MutableState2 state = (MutableState2) cachedState;
                MutableState2 latest = m11.o(target, composer);
                boolean changed = composer.f(source);
                Object disposer = composer.P();
                // The TaskFunction is rebuilt whenever source changes. It is registered with u61.h
                // under source and holds the same state the handler below uses.
                if (changed || disposer == empty) {
                    disposer = new TaskFunction(state, source, (byte) 9);
                    composer.k0(disposer);
                }
                u61.h(source, (gg0) disposer, composer);
                // The handler is rebuilt when scope, source or latest changes, so a new holder for
                // target produces a new handler.
                boolean handlerChanged = composer.h(scope) | composer.f(source) | composer.f(latest);
                Object handler = composer.P();
                if (handlerChanged || handler == empty) {
                    handler = new ka2(scope, state, source, latest);
                    composer.k0(handler);
                }
                // The pointer handler is attached to a fresh modifier chain, not to the incoming one.
                w71 result = mg2.a(modifierCompanion, source, (PointerInputEventHandler) handler);
                // Pairs with b0(-102778667) above; it runs before the modifier is returned.
                composer.p(false);
                return result;
            }
        }
    }
}
