// Stands in for Kotlin's collection helpers under a second name: the same holder as CollectionsKt, plus
// listOf(element), OutputStream text writing and File.readLines.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils extends CollectionsKt {
    /** Compose's Arrangement.Top and Arrangement.Start, kept here by R8. */
    public static final VerticalArrangement horizontalArrangement = TopArrangement.INSTANCE;
    public static final Object verticalArrangement = wq.a_2;

    public static <T> List<T> singletonList(T item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    public static void writeText(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }

    public static byte[] readFileBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    /** The file's lines in UTF-8, without line ends. */
    public static ArrayList<String> readLines(File file) {
        return new ArrayList<>(kotlin.io.FilesKt.readLines(file, StandardCharsets.UTF_8));
    }

    /** Kotlin's collectionSizeOrDefault. */
    public static int q(Iterable items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : fallback;
    }

    /** The bundle's parcelable under key, of type. */
    public static Object getParcelable(android.os.Bundle bundle, String key, Class type) {
        return bundle.getParcelable(key, type);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void failIndexOverflow() {
        throwIndexOverflow();
    }
}
