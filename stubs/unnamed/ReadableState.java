// Stands in for the Compose runtime's State (read-only view of a state).
package unnamed;

public interface ReadableState<T> {
   T getValue();
}
