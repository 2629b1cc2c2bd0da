// Stands in for Kotlin's ArraysKt array helpers, handing on to java.util.Arrays.
package unnamed;

import java.util.Arrays;

public final class ArrayUtils {
    public static void fill(int fromIndex, int toIndex, Object value, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static int binarySearch(Object[] array, Object key) {
        return Arrays.binarySearch(array, key);
    }
}
