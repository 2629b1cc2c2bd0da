// Stands in for Compose foundation's ColumnScope under its R8 name (Composer.SCOPE is one).
package unnamed;

public interface qr {
}
