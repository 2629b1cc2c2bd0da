// Stands in for Compose UI's Modifier (also UiModifier): a chain of settings applied to a node's View on each pass.
package unnamed;

import android.view.View;
import java.util.function.Consumer;

public class Modifier implements UiModifier, w71 {
   private final Modifier outer;
   private final Consumer<View> part;

   public Modifier() {
      this(null, null);
   }

   protected Modifier(Modifier outer, Consumer<View> part) {
      this.outer = outer;
      this.part = part;
   }

   public Modifier then(Consumer<View> part) {
      return new Modifier(this, part);
   }

   /** Space in dp around the content; paddings in one chain add up. */
   public Modifier padding(float start, float top, float end, float bottom) {
      return then(v -> {
         float d = v.getResources().getDisplayMetrics().density;
         v.setPaddingRelative(v.getPaddingStart() + Math.round(start * d), v.getPaddingTop() + Math.round(top * d),
               v.getPaddingEnd() + Math.round(end * d), v.getPaddingBottom() + Math.round(bottom * d));
      });
   }

   /** Sets the view as the chain says, starting from no padding. */
   public void applyTo(View view) {
      view.setPaddingRelative(0, 0, 0, 0);
      run(view);
   }

   private void run(View view) {
      if (outer != null) outer.run(view);
      if (part != null) part.accept(view);
   }
}
