// Stands in for Kotlin's collection helpers under a third name (the same holder as CollectionsKt): joinToString as
// joinToText, and first.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IterableHelper extends CollectionsKt {
    public static String joinToText(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static <T> T firstElement(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** Kotlin's joinTo$default into builder: mask bit 1 leaves the separator at its default ", " (prefix, postfix,
     * limit, truncated and transform, bits 2 to 6, are left at theirs). */
    public static StringBuilder appendJoined(Iterable<?> items, StringBuilder builder, CharSequence separator, int mask) {
        return kotlin.collections.CollectionsKt.joinTo(items, builder, (mask & 2) != 0 ? ", " : separator, "", "", -1, "...", null);
    }
}
