// Stands in for Kotlin's Intrinsics.areEqual under the local names; Dispatchers and Comparisons extend it, so all equality names meet here.
package unnamed;

import java.util.Objects;

public class Objects2 {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
