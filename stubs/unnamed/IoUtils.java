// Stands in for Kotlin's kotlin.io.CloseableKt (closeFinally: close, keeping the first failure) under this name.
package unnamed;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
