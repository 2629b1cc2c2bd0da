/*
 * Writes each value the slider reports straight into state, whatever the kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** A time range slider moved (kind 3): the range state follows. */
public final class TimeRangeChange implements FunctionOne {
   public final MutableState2 state;
   public final byte kind;

   public TimeRangeChange(MutableState2 state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      state.setValue(value);
      return Unit.INSTANCE;
   }
}
