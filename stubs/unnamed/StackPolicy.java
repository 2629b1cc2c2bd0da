// Stands in for Compose's Column/Row/Box measure policies: the node's LinearLayout orientation, gravity and spacing.
package unnamed;

import android.widget.LinearLayout;

public final class StackPolicy implements MeasurePolicy, LayoutPolicy, pr, j61 {
   public final int orientation;
   public final int gravity;

   public StackPolicy(int orientation, int gravity) {
      this.orientation = orientation;
      this.gravity = gravity;
   }

   public void applyTo(LinearLayout layout) {
      layout.setOrientation(orientation);
      layout.setGravity(gravity);
   }

   /** A column with its children aligned by alignment (a Gravity value). */
   public static StackPolicy column(Object alignment) {
      return new StackPolicy(LinearLayout.VERTICAL, (Integer) alignment);
   }
}
