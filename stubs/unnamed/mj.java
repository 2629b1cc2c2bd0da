// Stands in for Compose foundation's border modifier element under its R8 name: width dp, a solid colour, a shape.
package unnamed;

public final class mj extends Modifier {
   public mj(float width, mc2 color, vx1 shape) {
      super(new Modifier().background((int) (color.a >>> 32), shape != null, width), null);
   }
}
