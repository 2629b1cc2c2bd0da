/*
 * Density plus a layout direction and a default-layout flag, false unless overridden.
 */
package unnamed;

public interface LayoutScope extends Density {
    LayoutDirection getLayoutDirection();

    default boolean useDefaultLayout() {
        return false;
    }
}
