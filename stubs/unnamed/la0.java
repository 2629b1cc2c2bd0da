// Stands in for Compose foundation's fillMaxWidth modifier under its R8 name.
package unnamed;

public final class la0 extends Modifier {
   public la0() {
      super(new Modifier().size(-1, Float.NaN), null);
   }
}
