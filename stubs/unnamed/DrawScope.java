// Stands in for Compose UI's DrawScope: what is drawn, in order.
package unnamed;

import java.util.ArrayList;

public class DrawScope {
   public final ArrayList<Object[]> drawn = new ArrayList<>();

   public void draw(Object shape, Object brush) {
      drawn.add(new Object[] {shape, brush});
   }

   /** The canvas size, packed (width high, height low). */
   public final PackedSize size = new PackedSize(0L);

   /**
    * Returns dp unchanged, as if density were 1; Compose multiplies by the screen density.
    */
   public float toPx(float dp) {
      return dp;
   }

   public void drawLine(Object brush, long start, long end, float width, float alpha) {
      drawn.add(new Object[] {brush, start, end, width, alpha});
   }

   /** drawContent(): the node's own content is drawn at this point of the order. */
   public void beginLayout() {
      drawn.add(new Object[] {"content", null});
   }
}
