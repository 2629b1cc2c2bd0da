// Stands in for Kotlin's map helpers (kotlin.collections.MapsKt); hands on to kotlin-stdlib.
package unnamed;

import java.util.Map;

public class MapsKt {
    /** Builds a map from kotlin.Pair entries; a later key wins. */
    public static Map toMap(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
