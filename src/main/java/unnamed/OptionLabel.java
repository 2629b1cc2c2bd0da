package unnamed;

/** Option labels: kind 13 names the automatic navigation start choice (auto_nav_ask). */
public final class OptionLabel implements FunctionOne {
   public final byte kind;

   public OptionLabel(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object option) {
      return (Boolean) option ? "Ask first" : "Right away";
   }
}
