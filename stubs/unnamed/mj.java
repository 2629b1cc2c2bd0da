// Stands in for Compose foundation's border modifier element under its R8 name: width dp, a solid colour, a shape.
package unnamed;

import android.view.View;

public final class mj extends Modifier {
   private final Modifier border;

   public mj(float width, mc2 color, vx1 shape) {
      border = new Modifier().background((int) (color.a >>> 32), shape != null, width);
   }

   @Override
   protected void run(View view) {
      super.run(view);
      border.run(view);
   }
}
