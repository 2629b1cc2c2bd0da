// Stands in for Kotlin's string helpers (kotlin.text.StringsKt); hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public class StringHelper {
    /** The part after the first delimiter, or the whole text when it has none. */
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** The part after the last delimiter, or the whole text when it has none. */
    public static String substringAfterLastChar(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** Kotlin's indexOf$default: the mask marks ignoreCase as left at its default, false. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, false);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** The first n characters, or the whole text when it is shorter. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static java.util.List<String> splitLines(String text) {
        return StringsKt.lines(text);
    }

    public static boolean isBlankText(String text) {
        return isBlank(text);
    }

    /** The text without its first n characters. */
    public static String dropChars(int n, String text) {
        return StringsKt.drop(text, n);
    }
}
