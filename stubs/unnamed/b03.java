// Stands in for Compose foundation's background modifier under its R8 name.
package unnamed;

public final class b03 {
   public static w71 h(w71 modifier, long color, vx1 shape) {
      // Only whether a shape is given is kept, not its outline.
      return ((Modifier) modifier).background((int) (color >>> 32), shape != null, 0);
   }
}
