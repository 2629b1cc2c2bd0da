/*
 * Bundles an enabled flag, a float value, a range and four part objects into one value whose
 * fields are set once at construction. equals and hashCode visit the seven fields in the same
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SliderState {
    public final boolean enabled;

    public final float value;

    public final SliderRange range;

    public final SliderStart start;

    public final SliderEnd end;

    public final SliderStep step;

    public final SliderTick tick;

    public SliderState(boolean enabled, float value, SliderRange range,
                       SliderStart start, SliderEnd end,
                       SliderStep step, SliderTick tick) {
        this.enabled = enabled;
        this.value = value;
        this.range = range;
        this.start = start;
        this.end = end;
        this.step = step;
        this.tick = tick;
    }

    /**
     * Equal only when all seven fields match. value is compared with k40.b and range with Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(final Object o) {
        // Returns true at once for the same instance, and false for a non-SliderState or for any
        // single field that does not match.
        if (this != o) {
            if (o instanceof SliderState) {
                SliderState other = (SliderState) o;
                boolean enabled = other.enabled;

                if (this.enabled == enabled && k40.b(this.value, other.value) && Intrinsics.areEqual(this.range, other.range) && this.start.equals(other.start) && this.end.equals(other.end) && this.step.equals(other.step) && this.tick.equals(other.tick)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, with value
        // folded in by Strings.d. The last field, tick, is added without a final multiply.
        int i = Boolean.hashCode(enabled) * 31;
        int j = Strings.d(value, i, 31);
        int k = (range.hashCode() + j) * 31;
        int l = (start.hashCode() + k) * 31;
        int m = (end.hashCode() + l) * 31;
        int n = (step.hashCode() + m) * 31;
        return tick.hashCode() + n;
    }
}
