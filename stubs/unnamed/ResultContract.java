// Stands in for androidx.activity's ActivityResultContract; kind 1 is StartActivityForResult (input: the Intent), kind 2
// RequestMultiplePermissions (input: the permissions; Remembered asks for them and answers each with whether it is granted).
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResultContract {
   public final byte kind;

   public ResultContract(byte kind) {
      this.kind = kind;
   }

   public Intent createIntent(Context context, Object input) {
      // Input is cast to Intent for every kind, so a permission array throws ClassCastException,
      // unlike androidx's RequestMultiplePermissions.
      return (Intent) input;
   }

   public Object parseResult(int resultCode, Intent data) {
      return new k2(resultCode, data);
   }

   /** The Beacons list's fixed items: the places' heading, and the space below the list. */
   public static final Function3 defaultContent = (scope, c, changed) -> {
      ComposeButton.heading("Places", null, (Composer) c, 0, 0);
      return Unit.INSTANCE;
   };
   public static final Function3 footerContent = (scope, c, changed) -> {
      ((Composer) c).leaf(-1806329391, android.view.View::new).setMinimumHeight(((Composer) c).px(16));
      return Unit.INSTANCE;
   };
}
