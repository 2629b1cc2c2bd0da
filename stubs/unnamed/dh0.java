// Stands in for the Compose runtime's Composer under its R8 name (see Composer); the composer the host makes.
package unnamed;

public class dh0 extends UiComposer {
}
