// Stands in for Kotlin's ClosedFloatingPointRange<Float> as Compose's RangeSlider takes it.
package unnamed;

public final class TimeRange {
   public final float first;
   public final float last;

   public TimeRange(float first, float last) {
      this.first = first;
      this.last = last;
   }

   @Override
   public boolean equals(Object o) {
      // Two empty ranges, such as (2, 1) and (5, 0), differ here; Kotlin's float range counts them
      // equal.
      return o instanceof TimeRange && ((TimeRange) o).first == first && ((TimeRange) o).last == last;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(first) * 31 + Float.hashCode(last);
   }
}
