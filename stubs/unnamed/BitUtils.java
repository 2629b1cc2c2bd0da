// Stands in for the bit helper of kotlinx.collections.immutable's vector trie (indexSegment).
package unnamed;

public class BitUtils {
    /** The 5-bit slot of index at the given shift, 0 to 31. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }

    /** Spacer: an empty view sized by modifier. */
    public static void spacer(Composer composer, UiModifier modifier) {
        ((Modifier) modifier).applyTo(composer.leaf(-1235226339, android.view.View::new));
    }

    /** Kotlin Duration's minus-infinite step: the raw value as it is. */
    public static long j(long raw) {
        return raw;
    }

    /** Time elapsed from start to now (Kotlin's TimeSource), tagged as nanoseconds (low bit 0). */
    public static long q(long now, long start) {
        return (now - start) << 1;
    }
}
