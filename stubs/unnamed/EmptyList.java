// Stands in for Kotlin's kotlin.collections.EmptyList (the shared empty read-only list).
package unnamed;

import java.util.List;

public final class EmptyList {
    private EmptyList() {
    }

    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
