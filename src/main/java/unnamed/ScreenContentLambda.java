/*
 * Supplies composable content for many small screen pieces, one per kind: button labels, section
 * headings, hint paragraphs, an icon-and-text row, and one row-scoped content call. Each call
 * casts its arguments to a composer and an Integer of change flags. It emits UI only when
 * composer.S accepts those flags, and otherwise calls composer.V. Several kinds render the same
 * label, so only the kind given to the constructor tells them apart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default "Cancel" label.
     */
    public final byte kind;

    public ScreenContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit kotlinUnit = Unit.INSTANCE;
        byte kind = this.kind;
        // dimens is the shared Dimens instance passed into the size, width and padding helpers
        // below.
        Dimens dimens = Dimens.INSTANCE;
        // flagBits is only read by kind 26.
        int flagBits = 2;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changedArg must be an Integer. The unboxing cast throws ClassCastException for
                // another type and NullPointerException for null.
                int flags = (Integer) changedArg;
                // The second argument to composer.S is false only when bits 0 and 4 of flags read
                // as 16. Flags 16 gives 16 & 17 = 16, which is false, and the first argument is 0.
                // Flags 17 or 0 give true.
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // An 18-unit ic_location icon, tinted with the value read through
                    // composer.j(ConfigKeys.LOCAL), comes first. An 8-unit spacer and then the
                    // label follow, in call order.
                    ComposeButton.icon(R.drawable.ic_location, DpUtils.size(dimens, 18.0f), ((ConfigValue) composer.j(ConfigKeys.LOCAL)).value, composer, 48, 0);
                    BitUtils.spacer(composer, DpUtils.width(dimens, 8.0f));
                    ComposeTextField.text("Use current location", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When composer.S returns false, composer.V is the only call made, and this
                    // branch emits nothing.
                    composer.V();
                }
                return kotlinUnit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Kinds 1, 6, 18 and 28 emit the same "Save" label with identical arguments.
                    ComposeTextField.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Kind 2 is the only "Delete" label. Like the other plain labels, it passes no
                    // modifier or style, only the text, the composer and fixed trailing values.
                    ComposeTextField.text("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // The paragraph is padded through MathUtil.padding with 4 and 0. It takes its
                    // style from typography.k and its colour from colors.s, both on the ThemeState
                    // read through composer.j(ThemeKeys.LOCAL).
                    Modifier modifier = MathUtil.padding(dimens, 4.0f, 0.0f, 2);
                    TextStyle style = ((ThemeState) composer.j(ThemeKeys.LOCAL)).typography.k;
                    ComposeTextField.text("Choose per location what each radio does. \"Leave\" keeps it as it is. Changes apply to the next event; with radio rules in dry run they are only logged.", modifier, ((ThemeState) composer.j(ThemeKeys.LOCAL)).colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    Modifier modifier = MathUtil.padding(dimens, 4.0f, 0.0f, 2);
                    // This paragraph uses typography.l, not the typography.k of kinds 3 and 20.
                    TextStyle style = ((ThemeState) composer.j(ThemeKeys.LOCAL)).typography.l;
                    // The text colour is one of two fixed values picked by
                    // DynamicColorSwitch.isDark, rather than a theme colour as in kinds 3, 20 and
                    // 25.
                    ComposeTextField.text("Mobile data off also stops messages from Node-RED and to it, unless Wi-Fi is connected.", modifier, DynamicColorSwitch.isDark(composer) ? -3724685833404416L : -33115091205357568L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Headings (kinds 5, 10 to 17 and 21) pass only the title and the composer to
                    // ComposeButton.heading. The null argument and the trailing 6 and 2 are the
                    // same in each of them.
                    ComposeButton.heading("Radio rules", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Repeats kind 1 exactly.
                    ComposeTextField.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Kind 7 is the only "Forget" label, with the same flag test as the other
                    // plain labels.
                    ComposeTextField.text("Forget", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // "Cancel" is emitted for kinds 8 and 19 and for the default branch.
                    ComposeTextField.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // "Close" is emitted for kinds 9 and 27.
                    ComposeTextField.text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeButton.heading("Appearance", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeButton.heading("Beacon scanning", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeButton.heading("In the car", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeButton.heading("Automatic navigation", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Like every heading, this one depends only on its title and the composer,
                    // with no theme or dimension lookups.
                    ComposeButton.heading("Spotify", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeButton.heading("Navigation", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeButton.heading("Beacons", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeButton.heading("More", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeTextField.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeTextField.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    Modifier modifier = MathUtil.padding(dimens, 4.0f, 0.0f, 2);
                    // Uses the same padding, style and colour as kind 3; only the wording differs.
                    TextStyle style = ((ThemeState) composer.j(ThemeKeys.LOCAL)).typography.k;
                    ComposeTextField.text("Feeds events into the radio rules as if they really happened. With rules in dry run they are only logged; with rules applied, radios really switch.", modifier, ((ThemeState) composer.j(ThemeKeys.LOCAL)).colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeButton.heading("Trips", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Kinds 22, 23 and 24 use the same plain text call as the "Save" labels, with
                    // only the wording changed.
                    ComposeTextField.text("Where would I navigate now?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeTextField.text("Ask the stop question", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeTextField.text("Open Spotify playlist", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    Modifier modifier = MathUtil.padding(dimens, 4.0f, 0.0f, 2);
                    TextStyle style = ((ThemeState) composer.j(ThemeKeys.LOCAL)).typography.l;
                    // Shares kind 4's typography.l style, but takes its colour from colors.s.
                    ComposeTextField.text("Results appear in Activity.", modifier, ((ThemeState) composer.j(ThemeKeys.LOCAL)).colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 26: {
                RowContentScope rowScope = (RowContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // When flags has neither bit 1 nor bit 2 set, the row scope's state is folded in:
                // 4 if composer.f(rowScope) returns true, else 2. For example, flags 0 with f
                // returning true becomes 4.
                if ((flags & 6) == 0) {
                    if (composer.f(rowScope)) {
                        flagBits = 4;
                    }
                    flags |= flagBits;
                }
                // Kind 26 tests bits 0, 1 and 4 against 18 rather than bits 0 and 4 against 16.
                // Flags 18 gives 18 & 19 = 18 and a false second argument, while the 4 from the
                // example above gives 0 and true.
                if (composer.S(flags & 1, (flags & 19) != 18)) {
                    // Only bits 1 to 3 (flags & 14) are forwarded to Weights.content, so 4 stays 4
                    // and 19 becomes 2.
                    Weights.content(rowScope, null, null, 0L, 0L, 0L, 0L, 0L, composer, flags & 14);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Repeats kind 9's "Close" label.
                    ComposeTextField.text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Repeats the "Save" label of kinds 1, 6 and 18.
                    ComposeTextField.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
            default: {
                // Reached for any kind not matched above, such as 29 or a negative byte.
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    ComposeTextField.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return kotlinUnit;
            }
        }
    }
}
