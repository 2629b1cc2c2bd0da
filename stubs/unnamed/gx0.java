// Stands in for Compose foundation's LazyItemScope under its R8 name (Composer.SCOPE is one).
package unnamed;

public interface gx0 {
}
