// Stands in for Compose material3's Text under its R8 name (see ComposeTextField).
package unnamed;

public final class tn2 {
   public static void b(String text, w71 modifier, long color, long fontSize, Object weight, long letterSpacing, Object fontFamily,
         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, mo2 style, Composer composer, int changed,
         int changed1, int defaults) {
      ComposeTextField.text(text, modifier, color, fontSize, weight, letterSpacing, fontFamily, lineHeight, overflow, softWrap,
            maxLines, minLines, style, composer, changed, changed1, defaults);
   }
}
