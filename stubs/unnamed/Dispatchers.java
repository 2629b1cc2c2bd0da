// Stands in for Kotlin's Intrinsics equality helper under this name.
package unnamed;

import java.util.Objects;

public final class Dispatchers {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
