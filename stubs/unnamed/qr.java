// Stands in for Compose foundation's ColumnScope under its R8 name: Composer.SCOPE is one, and a is it.
package unnamed;

public interface qr {
   Object a = Composer.SCOPE;
}
