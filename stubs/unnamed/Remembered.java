// Stands in for androidx.activity's ActivityResultLauncher as rememberLauncherForActivityResult returns it: it starts
// the activity from the composition's Activity, and the Activity hands the result back through deliver; for
// RequestMultiplePermissions (ResultContract kind 2) it asks for the permissions not yet granted, and the Activity hands
// the answer back through deliverPermissions.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class Remembered implements PlaybackStateHolder {
   /**
    * Launchers stay in this map for good, while Compose unregisters its launcher when it leaves
    * the composition.
    */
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
      if (contract.kind == 2) {
         String[] wanted = (String[]) input;
         int[] now = new int[wanted.length];
         for (int i = 0; i < wanted.length; i++) now[i] = activity.checkSelfPermission(wanted[i]);
         LinkedHashMap<String, Boolean> granted = answer(wanted, now);
         if (granted.containsValue(false)) activity.requestPermissions(wanted, requestCode);
         else onResult.invoke(granted);
         return;
      }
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

   /** Called from Activity.onRequestPermissionsResult: each permission to whether it was granted; false when no launcher asked. */
   public static boolean deliverPermissions(int requestCode, String[] permissions, int[] results) {
      Remembered launcher;
      synchronized (launchers) {
         launcher = launchers.get(requestCode);
      }
      if (launcher == null) return false;
      launcher.onResult.invoke(answer(permissions, results));
      return true;
   }

   private static LinkedHashMap<String, Boolean> answer(String[] permissions, int[] results) {
      LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
      for (int i = 0; i < permissions.length; i++) granted.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
      return granted;
   }
}
