// Stands in for Compose's Text (also tn2.b) under the names the screens use: a TextView in the theme's style.
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class ComposeTextField {
   /** Text: a colour given wins over the style's; weight (any) makes it bold; maxLines 0 is no limit. */
   public static TextView text(String text, Object modifier, long color, long fontSize, Object weight, long letterSpacing,
         Object fontFamily, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, UiTextStyle style,
         Composer composer, int changed, int changed1, int defaults) {
      TextView view = composer.text(text);
      if (modifier != null) ((Modifier) modifier).applyTo(view);
      view.setTextSize(style != null ? style.size : 14);
      view.setTypeface(null, weight != null || style != null && style.bold ? Typeface.BOLD : Typeface.NORMAL);
      view.setTextColor(argb(color, 0xFF1C1B1F));
      view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
      return view;
   }

   public static TextView render(String text, Object modifier, long color, long fontSize, Object weight, long letterSpacing,
         Object fontFamily, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, UiTextStyle style,
         Composer composer, int changed, int changed1, int defaults) {
      return text(text, modifier, color, fontSize, weight, letterSpacing, fontFamily, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer, changed, changed1, defaults);
   }

   /** A Compose colour (sRGB ARGB in the upper 32 bits) as ARGB; an unspecified one (0 or another colour space) gives fallback. */
   public static int argb(long color, int fallback) {
      return color == 0 || (color & 0x3F) != 0 ? fallback : (int) (color >>> 32);
   }

   /** The Compose colour of an ARGB value. */
   public static long color(int argb) {
      return ((long) argb) << 32;
   }
}
