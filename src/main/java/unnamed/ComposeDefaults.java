/*
 * Builds a shared default spring animation spec and a rounded shape once, when the class
 * initializes.
 */
package unnamed;

public abstract class ComposeDefaults {
   public static final RoundedShape DEFAULT_SHAPE;
   public static final SpringSpec DEFAULT_SPEC;

   static {
      SpringParams params = new SpringParams((byte)14);
      DEFAULT_SPEC = new SpringSpec(params, (byte)1);
      DEFAULT_SHAPE = new RoundedShape((byte)26);
   }
}
