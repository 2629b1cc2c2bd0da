package unnamed;

import kotlin.Unit;

/** The weekly visit's "None" row (kind 2): no place chosen. */
public final class xr2 implements vf0 {
   public final MutableState2 state;
   public final byte kind;

   public xr2(MutableState2 state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object a() {
      state.setValue(null);
      return Unit.INSTANCE;
   }
}
