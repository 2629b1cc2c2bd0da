// Stands in for Compose foundation's Box under its R8 name: an empty view set up by its modifier.
package unnamed;

import android.view.View;

public final class vj {
   public static void a(w71 modifier, Composer composer, int changed) {
      ((Modifier) modifier).applyTo(composer.leaf(-1261178390, View::new));
   }
}
