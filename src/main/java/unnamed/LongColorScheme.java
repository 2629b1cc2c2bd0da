/*
 * Immutable value holding seven colors as longs. equals compares all seven through
 * ColorUtils.equals, and hashCode chains PrefsHelper.hashStep over the same fields with multiplier
 * 31.
 */
package unnamed;

public final class LongColorScheme {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long error;
    public final long outline;
    public final long scrim;

    public LongColorScheme(long primary, long secondary, long tertiary, long surface, long error, long outline, long scrim) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.error = error;
        this.outline = outline;
        this.scrim = scrim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof LongColorScheme)) {
                LongColorScheme longColorScheme = (LongColorScheme) obj;
                // The fields are compared in a different order than they are declared; all seven
                // must match, and the first mismatch ends the check.
                if (ColorUtils.equals(this.primary, longColorScheme.primary) && ColorUtils.equals(this.surface, longColorScheme.surface) && ColorUtils.equals(this.secondary, longColorScheme.secondary) && ColorUtils.equals(this.error, longColorScheme.error) && ColorUtils.equals(this.tertiary, longColorScheme.tertiary) && ColorUtils.equals(this.outline, longColorScheme.outline) && ColorUtils.equals(this.scrim, longColorScheme.scrim)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out: primary's hash times 31 seeds the chain, then surface,
        // secondary, error, tertiary and outline are folded in turn, and scrim's hash is added
        // last. A new field needs a step here and a comparison in equals.
        return Long.hashCode(this.scrim) + PrefsHelper.hashStep(this.outline, PrefsHelper.hashStep(this.tertiary, PrefsHelper.hashStep(this.error, PrefsHelper.hashStep(this.secondary, PrefsHelper.hashStep(this.surface, Long.hashCode(this.primary) * 31, 31), 31), 31), 31), 31);
    }
}
