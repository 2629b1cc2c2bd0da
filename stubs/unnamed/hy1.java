// Stands in for Compose foundation's RowScope under its R8 name (Composer.SCOPE is one).
package unnamed;

public interface hy1 {
}
