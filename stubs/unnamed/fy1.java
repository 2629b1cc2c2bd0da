// Stands in for Compose foundation's rowMeasurePolicy under its R8 name.
package unnamed;

public final class fy1 {
   public static gy1 a(Object arrangement, yi alignment, Composer composer, int changed) {
      // arrangement is ignored, so children get no spacing from it.
      return new StackPolicy(android.widget.LinearLayout.HORIZONTAL, alignment.gravity);
   }
}
