// Stands in for Kotlin's kotlin.io.TextStreamsKt: a reader's whole text.
package unnamed;

import java.io.BufferedReader;
import kotlin.jvm.functions.Function2;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readAll(BufferedReader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** Compose's content-colour provider as ScreenSetupLambda restarts it: composes content. */
    public static void renderScreen(long color, ScreenScope scope, Function2 content, Composer composer, int changed) {
        // Ignores color, so content gets no content colour provided.
        content.invoke(composer, 0);
    }
}
