/*
 * Writes a Boolean to state on click. Kind 17 flips the current value, which must be a non-null
 * Boolean, and any other kind sets true.
 */
package unnamed;

import kotlin.Unit;

/** A row that opens something: kind 17 flips the geofence switch, 24 and 25 open the playlist and connection dialogs. */
public final class RowClick implements vf0 {
   public final MutableState2 state;
   public final byte kind;

   public RowClick(MutableState2 state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object a() {
      state.setValue(kind == 17 ? !(Boolean) state.getValue() : Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
