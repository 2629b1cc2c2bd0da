// Stands in for Compose foundation's Spacer under its R8 name: an empty view sized by its modifier.
package unnamed;

import android.view.View;

public final class g31 {
   public static void b(Composer composer, w71 modifier) {
      ((Modifier) modifier).applyTo(composer.leaf(-72882467, View::new));
   }
}
