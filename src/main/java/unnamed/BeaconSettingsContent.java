/*
 * Renders one small fixed piece of UI chosen by a byte kind fixed at construction: an icon from a
 * drawable resource, a literal text label, a card icon, or, for kind 20, a switch built from
 * stored preferences. The single entry point e receives a composer and an int of flags. Every
 * branch has the same shape: call S with the flags' low bits, draw the content when that returns
 * true, otherwise call V. Every path returns the same shared unit value, so callers learn nothing
 * from the result.
 */
package unnamed;

import android.content.Context;

public final class BeaconSettingsContent implements kg0 {
    /**
     * Selects the branch of e and never changes after the constructor, so an instance always
     * renders the same thing. Values 0 to 28 each have their own content, and any other value,
     * negative bytes included, falls to the default branch.
     */
    public final byte kind;

    public BeaconSettingsContent(byte kind) {
        this.kind = kind;
    }

    // Each kind is one composable slot; the low bits of the change flags decide whether it is skipped.
    @Override
    public final Object e(Object obj, Object obj2) {
        // Every branch returns this same value, whether content was drawn or V was called.
        ju2 unit = ju2.a;
        // The casts assume a UiComposer and a boxed Integer. Any other type throws
        // ClassCastException, and a null second argument throws NullPointerException when it is
        // unboxed.
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // Only bits 0 and 1 of the flags matter here. Flags 2 give S the pair (0, false)
                // because 2&3 equals 2, flags 3 give (1, true), and flags 6 also give false
                // because its low two bits are 2.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The plain icon branches all pass null and 0L as the second and third
                    // arguments and 6 as the last; only the drawable differs between them.
                    ComposeButton.Icon(R.drawable.ic_search, null, 0L, composer, 0, 6);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The label branches pass a literal string and leave every other argument at
                    // the same fixed values, so only the string differs from one label branch to
                    // the next.
                    tn2.b("About", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 2:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ComposeButton.Icon(R.drawable.ic_chip, null, 0L, composer, 0, 6);
                } else {
                    composer.V();
                }
                return unit;
            case 3:
                // Kind 3 and kind 22 draw the same ic_save icon, so either value gives identical
                // output.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ComposeButton.Icon(R.drawable.ic_save, null, 0L, composer, 0, 6);
                } else {
                    composer.V();
                }
                return unit;
            case 4:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 4 shows the same Name label as the default branch.
                    tn2.b("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 5:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Display SDA", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 6:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Display SCL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 7:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Units such as ms, dBm and s exist only in the displayed text; nothing in
                    // this class checks or converts any value.
                    tn2.b("Interval min (ms)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 8:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Interval max (ms)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 9:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Measured power (RSSI at 1 m, dBm)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 10:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Major", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 11:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Minor", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 12:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("UUID", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 13:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Switch GPIO", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 14:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("LED GPIO", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 15:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ComposeButton.Icon(R.drawable.ic_down, null, 0L, composer, 0, 6);
                } else {
                    composer.V();
                }
                return unit;
            case 16:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Show for (s), 0 = while seen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 17:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Ignore these devices (MAC, max 8)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 18:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Your own, e.g. the MeshCore radio in the car", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 19:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 19 calls CardIcons.Icon with 0 as its first argument instead of passing
                    // a drawable resource.
                    CardIcons.Icon(0, composer);
                } else {
                    composer.V();
                }
                return unit;
            case 20:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // ThemeWrapper.Theme is called before the preferences are read and the switch
                    // is built, within the same branch.
                    ThemeWrapper.Theme(composer);
                    // The Context comes from the composer rather than from a field, so preferences
                    // are read again each time this branch draws.
                    Context context = (Context) composer.j(z5.b);
                    AppPrefs appPrefs = AppPrefs.INSTANCE;
                    // The dynamic_color preference defaults to false when it was never stored. The
                    // theme and that flag go to DynamicColorSwitch with 384 as its last argument.
                    DynamicColorSwitch.Switch(appPrefs.getTheme(context), appPrefs.getPrefs(context).getBoolean("dynamic_color", false), composer, 384);
                } else {
                    composer.V();
                }
                return unit;
            case 21:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 22:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ComposeButton.Icon(R.drawable.ic_save, null, 0L, composer, 0, 6);
                } else {
                    composer.V();
                }
                return unit;
            case 23:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Add place", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 24:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the other icons, kind 24 passes field a of the cr value read through
                    // composer.j(dw.a) as its third argument, and 2 instead of 6 as the last.
                    ComposeButton.Icon(R.drawable.ic_check, null, ((cr) composer.j(dw.a)).a, composer, 0, 2);
                } else {
                    composer.V();
                }
                return unit;
            case 25:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ComposeButton.Icon(R.drawable.ic_fast, null, 0L, composer, 0, 6);
                } else {
                    composer.V();
                }
                return unit;
            case 26:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ComposeButton.Icon(R.drawable.ic_perm_scan_wifi, null, 0L, composer, 0, 6);
                } else {
                    composer.V();
                }
                return unit;
            case 27:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Edit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 28:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ComposeButton.Icon(R.drawable.ic_edit, null, 0L, composer, 0, 6);
                } else {
                    composer.V();
                }
                return unit;
            default:
                // Any kind outside 0 to 28 lands here and shows the Name label, the same as kind
                // 4, so an out-of-range kind draws a label instead of failing.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tn2.b("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
        }
    }
}
