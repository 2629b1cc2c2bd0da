// Stands in for the Compose runtime's State under its R8 name (read-only view of a state).
package unnamed;

public interface de2 extends ReadableState<Object> {
}
