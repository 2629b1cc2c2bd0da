/*
 * Sets state to null on every call and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Leaving the Weekly visit dialog (kind 29): clears the sub-screen state. */
public final class VisitLambda implements Supplier {
   public final MutableState2 state;
   public final byte kind;

   public VisitLambda(MutableState2 state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object get() {
      state.setValue(null);
      return Unit.INSTANCE;
   }
}
