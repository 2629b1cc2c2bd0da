// Stands in for Kotlin's kotlin.ranges.RangesKt: until.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** from until to: the values from from up to to, to left out. */
    public static IntRange until(int from, int to) {
        return new IntRange(from, to - 1, 1);
    }
}
