// Stands in for Compose foundation's FlowRowScope under its R8 name (Composer.SCOPE is one).
package unnamed;

public interface zc0 {
}
