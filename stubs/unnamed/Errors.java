// Stands in for Kotlin's outlined "no when branch matched" spot, under the name the callers use.
package unnamed;

public final class Errors {
    private Errors() {
    }

    /**
     * Marks a branch that no known value reaches. The callers follow it with their own way out
     * (HeaderReader returns null for an unknown signal), so it does not throw.
     */
    public static void unexpectedBranch() {
    }
}
