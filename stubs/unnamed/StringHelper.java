// Stands in for Kotlin's kotlin.text.StringsKt (indexOf, trim) under the name the callers use; each member hands on to it.
package unnamed;

public final class StringHelper {
    private StringHelper() {
    }

    /** Kotlin's indexOf$default: the mask marks ignoreCase as left at its default, false. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, false);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
