// Stands in for Kotlin's kotlin.text.StringsKt.toLongOrNull under the name the callers use.
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Long toLongOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
    }
}
