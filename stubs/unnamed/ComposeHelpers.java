// Stands in for Compose library functions under the names CarScreens uses: material3 AlertDialog (here
// "Scaffold"), rememberComposableLambda and the padding modifier.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class ComposeHelpers {

   /** AlertDialog: icon, title and text, then the dismiss and confirm buttons at the end; back calls onDismiss. */
   public static void Scaffold(Supplier onDismiss, Object confirmButton, Modifier modifier, Object dismissButton, Object icon,
         Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
         Object properties, Composer composer, int changed, int defaults) {
      // Modifier, shape, colours and properties are ignored, unlike material3's AlertDialog, which
      // applies them.
      composer.dialog(-1801436720, onDismiss::get);
      composer.call(icon);
      composer.call(title);
      composer.call(text);
      LinearLayout buttons = composer.open(1, LinearLayout.HORIZONTAL);
      buttons.setGravity(Gravity.END);
      composer.call(dismissButton);
      composer.call(confirmButton);
      composer.close();
      composer.close();
   }

   public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
      // A new block each call; the library remembers one.
      return new ComposableBlock(key, true, block);
   }

   public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return modifier.padding(start, top, end, bottom);
   }
}
