// Stands in for library failure helpers kept under this name: Gson's number failure and Kotlin's
// outlined "no when branch matched" spot.
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class Errors {
    private Errors() {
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
}
