// Stands in for androidx.activity's ActivityResultContract; kind 1 is StartActivityForResult (input: the Intent).
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ResultContract {
   public final byte kind;

   public ResultContract(byte kind) {
      this.kind = kind;
   }

   public Intent createIntent(Context context, Object input) {
      return (Intent) input;
   }

   public Object parseResult(int resultCode, Intent data) {
      return new k2(resultCode, data);
   }
}
