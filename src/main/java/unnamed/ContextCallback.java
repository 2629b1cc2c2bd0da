/*
 * Clears the stored car device, then runs onChosen and returns its result, so whatever the caller
 * does next sees the cleared value.
 */
package unnamed;

import android.content.Context;

/** "Learn automatically" (kind 0): forgets the chosen car device, so the next one Android Auto starts with is learned. */
public final class ContextCallback implements vf0 {
   public final Context context;
   public final vf0 onChosen;
   public final byte kind;

   public ContextCallback(Context context, vf0 onChosen, byte kind) {
      this.context = context;
      this.onChosen = onChosen;
      this.kind = kind;
   }

   @Override
   public Object a() {
      AppPrefs.setCarDevice(context, null, null);
      return onChosen.a();
   }
}
