// Stands in for Kotlin's failure helpers (error(), check()) kept under this name, and Shizuku's log of a failed bind.
package unnamed;

public class Logger {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void logException(Throwable e) {
        android.util.Log.e("Shizuku", "bindUserService", e);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
