package unnamed;

/** Setup actions: kind 14 ("Save your home and office first") opens the Navigate tab. */
public final class SetupAction implements FunctionZero {
   public final SetupState state;
   public final byte kind;

   public SetupAction(SetupState state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      state.mode.setValue(SetupMode.NAVIGATE);
      return KotlinUnit.INSTANCE;
   }
}
