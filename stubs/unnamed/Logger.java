// Stands in for Kotlin's failure helpers (error(), check()) kept under this name.
package unnamed;

public class Logger {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
