// Stands in for androidx.activity's ActivityResult (R8 name): the result code and the returned data.
package unnamed;

import android.content.Intent;

public final class k2 {
   public final int d;
   public final Intent e;

   public k2(int resultCode, Intent data) {
      d = resultCode;
      e = data;
   }
}
