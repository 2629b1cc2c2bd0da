/*
 * Placement lambda with two layouts, chosen by mode, which is set by whichever constructor ran.
 * Mode 0 places a leading list of placeables at the left edge and a trailing list at a shared x
 * offset. Each item is centred vertically in a row of height gap. Mode 1 places one placeable at
 * an offset that the spec's block computes from the free space left in a width-by-height box.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutFunction implements FunctionOne {
   public final byte mode;
   public final Object source;
   public final Object param;
   public final int baseline;
   public final Object secondary;
   public final int gap;

   public LayoutFunction(LayoutSpec spec, int baseline, Placeable placeable, int gap, MeasureScope scope) {
      this.mode = 1;
      this.source = spec;
      this.baseline = baseline;
      this.secondary = placeable;
      this.gap = gap;
      this.param = scope;
   }

   public LayoutFunction(ArrayList leading, ColumnSpec spec, int baseline, ArrayList trailing, int gap) {
      this.mode = 0;
      this.source = leading;
      this.param = spec;
      this.baseline = baseline;
      this.secondary = trailing;
      this.gap = gap;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.mode) {
      case 0: {
         ArrayList leading = (ArrayList)this.source;
         ColumnSpec spec = (ColumnSpec)this.param;
         int baseline = this.baseline;
         ArrayList trailing = (ArrayList)this.secondary;
         int gap = this.gap;
         ArrangeScope scope = (ArrangeScope)arg;
         int leadingCount = leading.size();
         int index = 0;

         for(int i = 0; i < leadingCount; ++i) {
            Placeable placeable = (Placeable)leading.get(i);
            // Centres each item vertically: with gap 48 and height 20, y is 14. An item taller
            // than gap gets a negative y.
            ArrangeScope.placeInto(scope, placeable, 0, (gap - placeable.height) / 2);
         }

         Spacing spacing = Spacing.INSTANCE;
         int wideSpace = scope.toPx(18.0F);
         int offset = scope.toPx(8.0F) + wideSpace;
         Provider provider = spec.provider;
         // The trailing x is toPx(18) plus toPx(8), plus the provider's value, or baseline when
         // the provider is null. If the two toPx calls give 36 and 16 and baseline is 100, then x
         // is 152.
         int x = offset + (provider != null ? ((Number)provider.get()).intValue() : baseline);
         int trailingCount = trailing.size();

         while(index < trailingCount) {
            Placeable placeable = (Placeable)trailing.get(index);
            scope.placeAt(placeable, x, (gap - placeable.height) / 2, 0.0F);
            ++index;
         }

         return Unit.INSTANCE;
      }
      default: {
         LayoutSpec spec = (LayoutSpec)this.source;
         Placeable placeable = (Placeable)this.secondary;
         // In this mode, baseline holds the box width and gap holds its height.
         int width = this.baseline;
         int height = this.gap;
         MeasureScope measureScope = (MeasureScope)this.param;
         ArrangeScope scope = (ArrangeScope)arg;
         Function2 block = spec.block;
         // Packs the free width into the high 32 bits and the free height into the low 32. The
         // mask stops a negative height from overwriting the high half. A width of 100 with a
         // 40-wide placeable, and a height of 50 with a 20-high one, packs 60 and 30.
         long packed = (long)(width - placeable.width) << 32 | (long)(height - placeable.height) & 4294967295L;
         ArrangeScope.placeWithOffset(scope, placeable, ((PackedSize)block.invoke(new PackedOffset(packed), measureScope.getLayoutDirection())).packed);
         return Unit.INSTANCE;
      }
      }
   }
}
