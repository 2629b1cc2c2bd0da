/*
 * Orders objects in one of seven ways, chosen by the kind byte. Kinds 0 and every unlisted value
 * defer to NaturalComparison.DEFAULT. Kind 1 puts true flags before false ones, and kind 2 orders
 * byte arrays by length and then by their first differing signed byte. Kinds 3 and 6 order by rank
 * and key, kind 4 by span length, and kind 5 by height with zIndex breaking ties.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ComparatorByType implements Comparator {

    public final byte kind;

    public ComparatorByType(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        return switch (this.kind) {
            case 0 -> ((Number)NaturalComparison.DEFAULT.compare(arg0, arg1)).intValue();
            case 1 -> {
                var a = (BoolHolder)arg0;
                // The arguments are reversed, so true comes first; for example, compare(true,
                // false) becomes compare(0, 1) = -1.
                yield Intrinsics.compare(
                    ((BoolHolder)arg1).value ? 1 : 0,
                    a.value ? 1 : 0
                );
            }
            case 2 -> {
                var a = (byte[])arg0;
                var b = (byte[])arg1;

                // Length decides before contents, so [9] sorts before [1, 2], because the result
                // is 1 - 2 = -1.
                if (a.length != b.length) {
                    yield a.length - b.length;
                }

                for (int i = 0; i < a.length; i++) {
                    byte x = a[i];
                    byte y = b[i];
                    if (x != y) {
                        // Bytes compare as signed values, so (byte) 0x80 (-128) sorts before 0x7F
                        // (127).
                        yield x - y;
                    }
                }

                yield 0;
            }
            case 3 -> {
                var a = (SortKey)arg0;
                var b = (SortKey)arg1;
                yield Intrinsics.compare(a.rank, b.rank);
            }
            case 4 -> {
                IntSpan a = (ClosedIntSpan)arg0;
                IntSpan b = (ClosedIntSpan)arg1;
                int ai = a.end - a.start;
                int bi = b.end - b.start;
                // The result is the span length difference; for example, spans 2..5 and 1..2 give
                // 3 - 1 = 2.
                yield ai - bi;
            }
            case 5 -> {
                var a = (LayoutNodeInfo)arg0;
                var b = (LayoutNodeInfo)arg1;
                float x = a.layoutState.metrics.height;
                float y = b.layoutState.metrics.height;
                // Only an exact height tie falls through to the zIndex comparison.
                yield (x == y) ? Intrinsics.compare(a.getZIndex(), b.getZIndex()) : Float.compare(x, y);
            }
            case 6 -> {
                var a = (NamedKey)arg0;
                var b = (NamedKey)arg1;
                yield Intrinsics.compare(a.key, b.key);
            }
            default -> ((Number)NaturalComparison.DEFAULT.compare(arg0, arg1)).intValue();
        };
    }
}
