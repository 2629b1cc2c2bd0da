// Stands in for Kotlin's kotlin.collections.CollectionsKt under the name the callers use; each member hands on to it
// (and for Compose foundation's Arrangement.Top, kept here by R8).
package unnamed;

import java.util.List;
import java.util.Set;

public final class CollectionsKt {
    public static final SpacedArrangement topArrangement = new SpacedArrangement(0f, new AlignmentSpec((byte) 0));

    private CollectionsKt() {
    }

    public static <T> List<T> listOf(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
