package unnamed;

import kotlin.Unit;

/** The weekly visit's "None" row (kind 2): no place chosen. */
public final class xr2 implements vf0 {
   public final qa1 state;
   public final byte kind;

   public xr2(qa1 state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object a() {
      state.setValue(null);
      return Unit.INSTANCE;
   }
}
