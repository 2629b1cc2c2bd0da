// Stands in for Compose foundation's columnMeasurePolicy under its R8 name.
package unnamed;

public final class nr {
   public static pr a(Object arrangement, xi alignment, Composer composer, int changed) {
      return new StackPolicy(android.widget.LinearLayout.VERTICAL, alignment.gravity);
   }
}
