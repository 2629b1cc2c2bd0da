// Stands in for material3's NavigationBarItem under its R8 name: icon over label in a clickable item, selected or not.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class j11 {
   public static void b(hy1 scope, boolean selected, vf0 onClick, Object icon, w71 modifier, boolean enabled, Object label,
         boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
      // Unlike material3, enabled, alwaysShowLabel and colors are ignored; the label always shows.
      LinearLayout item = composer.clickable(-1878413567, onClick, true);
      item.setOrientation(LinearLayout.VERTICAL);
      item.setGravity(Gravity.CENTER_HORIZONTAL);
      item.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
      item.setPadding(0, composer.px(12), 0, composer.px(12));
      composer.call(icon);
      composer.call(label);
      composer.close();
      item.setSelected(selected);
   }
}
