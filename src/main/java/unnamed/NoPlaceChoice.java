/*
 * A click callback that, when run, sets the shared chosen-place state to null so that no place
 * stays selected, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** The weekly visit's "None" row (kind 2): no place chosen. */
public final class NoPlaceChoice implements vf0 {
   public final MutableState2 state;
   public final byte kind;

   public NoPlaceChoice(MutableState2 state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object a() {
      state.setValue(null);
      return Unit.INSTANCE;
   }
}
