/*
 * Writes the name of the dialog to open into state: kind 0 writes store, and any other kind writes
 * visit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a dialog of the automatic navigation block: kind 0 the Supermarket, 1 the Weekly visit. */
public final class StateToggle implements Function0<Object> {
   public final MutableState2 state;
   public final byte kind;

   public StateToggle(MutableState2 state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      state.setValue(kind == 0 ? "store" : "visit");
      return Unit.INSTANCE;
   }
}
