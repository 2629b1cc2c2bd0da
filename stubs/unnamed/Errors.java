// Stands in for library failure helpers kept under this name: Kotlin's exception helpers and outlined
// "no when branch matched" spot, and Gson's number failure.
package unnamed;

import com.google.gson.JsonSyntaxException;
import java.util.NoSuchElementException;

public class Errors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /** Gson's out-of-range number failure: the parts joined into the message. */
    public static void raise(String prefix, int value, String middle, String path) {
        throw new JsonSyntaxException(prefix + value + middle + path);
    }

    /**
     * Marks a branch that no known value reaches. The callers follow it with their own way out
     * (HeaderReader returns null for an unknown signal), so it does not throw.
     */
    public static void unexpectedBranch() {
    }

    /** Kotlin's require failure, its message built from four parts. */
    public static void failWith(String prefix, Object value, String middle, Object rest) {
        throw new IllegalArgumentException(prefix + value + middle + rest);
    }
}
