// Stands in for OkHttp's internal array helpers (Util.kt).
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ArrayHelpers {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** The names of first that comparator finds in second, in first's order. */
    public static String[] intersect(String[] first, String[] second, Comparator comparator) {
        List<String> result = new ArrayList<>();
        for (String a : first) {
            for (String b : second) {
                if (comparator.compare(a, b) == 0) {
                    result.add(a);
                    break;
                }
            }
        }
        return result.toArray(new String[0]);
    }
}
