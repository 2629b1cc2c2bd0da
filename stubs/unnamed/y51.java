// Stands in for material3's theme values (MaterialTheme.colorScheme and .typography) under their R8 name; the host
// provides them under b61.a. ThemeValues is the same object under its second name.
package unnamed;

public class y51 {
   public final Colors a;
   public final Typography b = new Typography();

   public y51(boolean dark) {
      a = new Colors(dark);
   }

   /** a primary, s on-surface variant (also secondary), w error, B outline variant, disabled on-surface at 38 %. */
   public static final class Colors {
      public final long a, s, w, B, secondary, disabled;

      Colors(boolean dark) {
         a = ComposeTextField.color(dark ? 0xFFD0BCFF : 0xFF6750A4);
         s = secondary = ComposeTextField.color(dark ? 0xFFCAC4D0 : 0xFF49454F);
         w = ComposeTextField.color(dark ? 0xFFF2B8B5 : 0xFFB3261E);
         B = ComposeTextField.color(dark ? 0xFF49454F : 0xFFCAC4D0);
         disabled = ComposeTextField.color(dark ? 0x61E6E1E5 : 0x611C1B1F);
      }
   }

   /** i title small, k body medium, l body small; the ThemeValues names: body large, label, title, body. */
   public static final class Typography {
      public final mo2 i = new mo2(14, true), k = new mo2(14, false), l = new mo2(12, false);
      public final mo2 bodyLarge = new mo2(16, false), labelStyle = new mo2(12, false), titleStyle = new mo2(16, true), bodyStyle = k;
   }
}
