// Stands in for material3's theme values under the names ComposeScreenRenderer reads (see y51).
package unnamed;

public final class ThemeValues extends y51 {
   public final Colors colors = a;
   public final Typography textStyles = b;

   public ThemeValues(boolean dark) {
      super(dark);
   }
}
