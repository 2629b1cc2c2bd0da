/*
 * Exposes SpecType.k as the shared DEFAULT constant for other code.
 */
package unnamed;

public abstract class Defaults2 {
    public static final SpecType DEFAULT = SpecType.k;
}
