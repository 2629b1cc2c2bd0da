/*
 * Draws a switch bound to a state holder.
 */
package unnamed;

import android.widget.Switch;
import kotlin.Unit;

/** The geofence row's switch (kind 3), showing and setting the state. */
public final class GeofenceSwitch implements kg0 {
   public final MutableState2 state;
   public final byte kind;

   public GeofenceSwitch(MutableState2 state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object e(Object composer, Object changed) {
      ((Composer) composer).check(1, Switch::new, null, (Boolean) state.getValue(), (FunctionOne) on -> {
         // The new checked value is written straight into state, so the next composition draws the
         // switch from it.
         state.setValue(on);
         return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
   }
}
