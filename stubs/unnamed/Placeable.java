// Stands in for Compose UI's Placeable: a measured child.
package unnamed;

public class Placeable {
   /** Measured width and height. */
   public int d;
   public int e;
}
