/*
 * Handles a menu click by first closing the menu through its state, then opening the system
 * settings page that shows this app's details.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.Unit;

/** The overflow menu's kind 1: closes the menu and opens the app's page in the system settings. */
public final class ContextAction implements Action {
   public final Context context;
   public final MutableValue menu;
   public final byte kind;

   public ContextAction(Context context, MutableValue menu, byte kind) {
      this.context = context;
      this.menu = menu;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      menu.setValue(false);
      // A package URI built from this app's package name picks its details page; NEW_TASK lets a
      // context that is not an Activity start the page.
      context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      return Unit.INSTANCE;
   }
}
