/*
 * When the slider is let go, reads the float TimeRange from range, rounds both ends to whole
 * minutes, and passes onChange an IntRange with step 1. For example, 7.4 to 18.6 becomes 7..19.
 */
package unnamed;

/** A time range slider let go (kind 14): onChange gets the range in whole minutes. */
public final class RadioLambda implements Supplier {
   public final FunctionOne onChange;
   public final MutableState2 range;
   public final byte kind;

   public RadioLambda(FunctionOne onChange, MutableState2 range, byte kind) {
      this.onChange = onChange;
      this.range = range;
      this.kind = kind;
   }

   @Override
   public Object get() {
      TimeRange value = (TimeRange) range.getValue();
      return onChange.invoke(new IntRange(Math.round(value.first), Math.round(value.last), 1));
   }
}
