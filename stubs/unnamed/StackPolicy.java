// Stands in for Compose's Column/Row/Box measure policies: the node's LinearLayout orientation, gravity and spacing.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class StackPolicy implements MeasurePolicy, LayoutPolicy, pr, j61, gy1, ColumnPolicy {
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

   /** The policy a node gets: this stand-in's, or Compose's column policy as a column aligned by its bias. */
   public static StackPolicy of(Object policy) {
      if (!(policy instanceof ColumnMeasurePolicy)) return (StackPolicy) policy;
      float bias = ((ColumnMeasurePolicy) policy).horizontalAlignment.bias;
      // Any negative bias, such as -0.5, gives START here, where Compose would place the child
      // part way between start and centre.
      return new StackPolicy(LinearLayout.VERTICAL, bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
   }

   /** A column with its children aligned by alignment (a Gravity value). */
   public static StackPolicy column(Object alignment) {
      return new StackPolicy(LinearLayout.VERTICAL, (Integer) alignment);
   }
}
