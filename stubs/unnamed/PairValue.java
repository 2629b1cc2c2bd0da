// Stands in for Compose's Rect (a value handed to listeners).
package unnamed;

public class PairValue {
   /** As a rect: left, top, right, bottom. */
   public float left;
   public float top;
   public float right;
   public float bottom;

   public PairValue() {
   }

   public PairValue(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }
}
