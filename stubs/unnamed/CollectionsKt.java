// Stands in for Kotlin's collection helpers (kotlin.collections.CollectionsKt, TypeIntrinsics, CollectionToArray); hands on to kotlin-stdlib.
// Also holds Compose foundation's Arrangement.Top (as CollectionsKt.topArrangement and CollectionUtils.verticalTop).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.TypeIntrinsics;

public class CollectionsKt {
    public static final SpacedArrangement topArrangement = new SpacedArrangement(0f, new AlignmentSpec((byte) 0));
    public static final SpacedArrangement verticalTop = topArrangement;

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // CollectionToArray builds the array by iterating, so a list whose own toArray calls these does not recurse.
    @SuppressWarnings("deprecation")
    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    @SuppressWarnings("deprecation")
    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Throws ClassCastException unless function is a Kotlin function taking arity arguments. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int count) {
        return kotlin.collections.CollectionsKt.drop(items, count);
    }

    public static <T> List<T> takeLast(List<? extends T> list, int count) {
        return kotlin.collections.CollectionsKt.takeLast(list, count);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /**
     * Kotlin's joinToString$default: a bit set in mask leaves that parameter at its default (bit 0
     * separator ", ", 1 prefix "", 2 postfix "", 5 transform none).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
