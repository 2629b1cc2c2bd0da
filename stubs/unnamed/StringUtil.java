// Stands in for Kotlin's outlined string concatenation under the name the callers use.
package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
