// Stands in for Kotlin's kotlin.collections.CollectionsKt under a second name (and Arrangement.Top, kept here by R8).
package unnamed;

import java.util.List;

public final class CollectionUtils {
    public static final SpacedArrangement verticalTop = CollectionsKt.topArrangement;

    public static <T> List<T> listOf(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
