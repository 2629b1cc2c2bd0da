// Stands in for Kotlin's Result checks (kotlin.ResultKt), handing on to kotlin-stdlib, and Compose UI's drawOutline.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Pair;

public class Checks {
    /** Throws the exception held by a failed Kotlin result; does nothing for a success. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void drawOutline(DrawScope scope, ShapeOutline outline, Object brush) {
        scope.draw(outline, brush);
    }

    /** Kotlin's HashMap capacity for a map that will hold expectedSize entries. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** Kotlin's mapOf(pairs): the entries in order, a later key wins. */
    public static <K, V> Map<K, V> mapOfEntries(Pair[] entries) {
        // Zero pairs give an empty LinkedHashMap that can be written to, where Kotlin's mapOf
        // gives its read-only emptyMap.
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair entry : entries) {
            map.put((K) entry.getFirst(), (V) entry.getSecond());
        }
        return map;
    }

    /** Kotlin's Map.toMap(): a copy in the same order. */
    public static Map toMap(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    /** TextRange(start, end) packed in a long: start in the high half, end in the low. */
    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
