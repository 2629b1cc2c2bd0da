// Stands in for Compose library functions under the names DispatchComposable uses: material3 Button and the
// modifier materialize step (nothing to resolve here).
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;

public final class ComposeUtils {

   /** Button: content (a row) in a clickable container; enabled is a default (true) when its bit is set. */
   public static void button(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
         Object border, Object content, Composer composer, int changed, int defaults) {
      // Here shape, colors and border are ignored and the background always takes the theme's
      // container colour, unlike material3 Button, which draws with them.
      LinearLayout button = composer.clickable(-2112366224, onClick, enabled || (defaults & 4) != 0);
      GradientDrawable filled = new GradientDrawable();
      filled.setCornerRadius(composer.px(20));
      filled.setColor(ThemeState.colors(composer).container);
      button.setBackground(filled);
      if (button.getLayoutParams() == null) {
         LinearLayout.LayoutParams margins = new LinearLayout.LayoutParams(-2, -2);
         margins.setMargins(0, composer.px(4), composer.px(8), composer.px(4));
         button.setLayoutParams(margins);
      }
      if (modifier != null) ((Modifier) modifier).applyTo(button);
      button.setPadding(composer.px(16), composer.px(10), composer.px(16), composer.px(10));
      button.setAlpha(button.isEnabled() ? 1f : 0.4f);
      composer.callScoped(content);
      composer.close();
   }

   public static UiModifier materialize(Composer composer, UiModifier modifier) {
      return modifier;
   }
}
