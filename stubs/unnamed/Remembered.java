// Stands in for androidx.activity's ActivityResultLauncher as rememberLauncherForActivityResult returns it: it starts
// the activity from the composition's Activity, and the Activity hands the result back through deliver.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;

public final class Remembered implements PlaybackStateHolder {
   private static final HashMap<Integer, Remembered> launchers = new HashMap<>();
   private final int requestCode;
   ResultContract contract;
   FunctionOne onResult;
   Activity activity;

   Remembered() {
      synchronized (launchers) {
         requestCode = 0x5e00 + launchers.size();
         launchers.put(requestCode, this);
      }
   }

   @Override
   public void launch(Object input) {
      activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
   }

   /** Called from Activity.onActivityResult; false when no launcher made that request. */
   public static boolean deliver(int requestCode, int resultCode, Intent data) {
      Remembered launcher;
      synchronized (launchers) {
         launcher = launchers.get(requestCode);
      }
      if (launcher == null) return false;
      launcher.onResult.invoke(launcher.contract.parseResult(resultCode, data));
      return true;
   }
}
