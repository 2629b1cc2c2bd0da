/*
 * HolderBase subclass whose constructor only null-checks its source via getClass().
 */
package unnamed;

public final class ExtendedHolder extends HolderBase {
    public ExtendedHolder(HolderSource source) {
        super();
        source.getClass();
    }
}
