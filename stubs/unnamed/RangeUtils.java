// Stands in for Kotlin's kotlin.ranges.RangesKt: until.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** from until to: the values from from up to to, to left out. */
    public static IntRange until(int from, int to) {
        // An Int.MIN_VALUE as to wraps round here, while Kotlin returns an empty range.
        return new IntRange(from, to - 1, 1);
    }

    /** The settings' Android Auto check (app code kept here by R8): whether Android Auto counts as connected. */
    public static Object compute(android.content.Context context) {
        return CarConnectionManager.INSTANCE.isAutoConnected(context);
    }

    /** The source as seen in an input context; what it loads does not depend on the context here. */
    public static DataSource bind(DataSource source, InputContext context) {
        return source;
    }
}
