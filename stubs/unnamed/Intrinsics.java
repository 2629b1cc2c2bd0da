// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under this package.
package unnamed;

import java.util.Objects;

public final class Intrinsics {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
