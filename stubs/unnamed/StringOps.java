// Stands in for Kotlin's string helpers under another name (the same holder as StringHelper): replace.
package unnamed;

public final class StringOps extends StringHelper {
    public static String replaceText(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
