// Stands in for Compose UI's DrawScope: what is drawn, in order.
package unnamed;

import java.util.ArrayList;

public class DrawingScope {
   public final ArrayList<Object[]> drawn = new ArrayList<>();

   public void draw(Object shape, Object brush) {
      drawn.add(new Object[] {shape, brush});
   }

   /** drawContent(): the node's own content is drawn at this point of the order. */
   public void beginLayout() {
      drawn.add(new Object[] {"content", null});
   }
}
