// Stands in for the Compose runtime's State under its R8 name.
package unnamed;

public interface de2 {
   Object getValue();
}
