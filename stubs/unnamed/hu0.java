// Stands in for an obfuscated library helper holder (here Gson's failed-parse message).
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class hu0 {
    /** "Failed parsing '<text>' as ...; at path <path>", with the parse failure as cause. */
    public static void g(String text, String middle, String path, Throwable cause) {
        throw new JsonSyntaxException("Failed parsing '" + text + middle + path, cause);
    }

    /** Kotlin's "no when branch matched" spot (see Errors.unexpectedBranch). */
    public static void d() {
        Errors.unexpectedBranch();
    }
}
