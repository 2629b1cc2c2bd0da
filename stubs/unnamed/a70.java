// Stands in for the Compose runtime's CompositionLocal under its R8 name (a key the host provides a value under).
package unnamed;

public interface a70 {
}
