// Stands in for Kotlin's kotlin.io.TextStreamsKt: a reader's whole text.
package unnamed;

import java.io.BufferedReader;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readAll(BufferedReader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
