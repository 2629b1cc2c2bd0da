// Stands in for library failure helpers kept under this name.
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class Errors {
    /** Gson's out-of-range number failure: the parts joined into the message. */
    public static void raise(String prefix, int value, String middle, String path) {
        throw new JsonSyntaxException(prefix + value + middle + path);
    }
}
