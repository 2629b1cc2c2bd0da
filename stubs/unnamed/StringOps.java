// Stands in for Kotlin's string helpers under another name (the same holder as StringHelper): replace.
package unnamed;

public final class StringOps extends StringHelper {
    public static String replaceText(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Kotlin's startsWith(prefix, startIndex, ignoreCase). */
    public static boolean startsWithAt(String text, String prefix, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
