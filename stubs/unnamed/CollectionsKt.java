// Stands in for Kotlin's kotlin.collections.CollectionsKt under the name the callers use; each member hands on to it.
package unnamed;

import java.util.Set;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
