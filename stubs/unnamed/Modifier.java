// Stands in for Compose UI's Modifier (also UiModifier): a chain of settings applied to a node's View on each pass.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.function.BiConsumer;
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

   /** This chain, then other's. */
   public w71 N(w71 other) {
      return then(((Modifier) other)::run);
   }

   /** Changes the view's layout params in a LinearLayout (sizes in px from dp with {@link #px}). */
   public Modifier layout(BiConsumer<View, LinearLayout.LayoutParams> change) {
      return then(v -> {
         ViewGroup.LayoutParams old = v.getLayoutParams();
         LinearLayout.LayoutParams p = old instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) old
               : new LinearLayout.LayoutParams(old == null ? -2 : old.width, old == null ? -2 : old.height);
         change.accept(v, p);
         v.setLayoutParams(p);
      });
   }

   /** Width and height in dp; -1 fills the parent, NaN leaves it. */
   public Modifier size(float width, float height) {
      // A later size in a chain replaces an earlier one, where in Compose the first size holds and
      // later ones are coerced into it.
      return layout((v, p) -> {
         if (!Float.isNaN(width)) p.width = width < 0 ? -1 : px(v, width);
         if (!Float.isNaN(height)) p.height = height < 0 ? -1 : px(v, height);
      });
   }

   /** Fills the view's shape (round when circle) with argb, or when border > 0, draws its edge border dp wide. */
   public Modifier background(int argb, boolean circle, float border) {
      return then(v -> {
         GradientDrawable shape = v.getBackground() instanceof GradientDrawable ? (GradientDrawable) v.getBackground() : new GradientDrawable();
         shape.setShape(circle ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
         if (border > 0) shape.setStroke(px(v, border), argb);
         else shape.setColor(argb);
         v.setBackground(shape);
      });
   }

   /** A click calls onClick, a 0-argument function. */
   public Modifier clickable(Object onClick) {
      // Only sets a click listener, where Compose's clickable also adds ripple indication and
      // accessibility semantics.
      return then(v -> v.setOnClickListener(x -> ((kotlin.jvm.functions.Function0) onClick).invoke()));
   }

   static int px(View v, float dp) {
      return Math.round(dp * v.getResources().getDisplayMetrics().density);
   }

   /** Sets the view as the chain says, starting from no padding. */
   public void applyTo(View view) {
      view.setPaddingRelative(0, 0, 0, 0);
      run(view);
   }

   /** Applies the chain; a modifier class with its own setting adds it here (Robolectric cannot instrument a part built in super()). */
   protected void run(View view) {
      if (outer != null) outer.run(view);
      if (part != null) part.accept(view);
   }
}
