/*
 * Composes a Save button. Its click stores the clientId state through AppPrefs.setSpotifyClientId
 * and then returns back.get(), so the dialog's back action runs only after the id is stored.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The Spotify connection dialog's Save button (kind 1): stores the client id typed (trimmed; empty clears it). */
public final class SpotifyClientIdSave implements Function2<Object, Object, Object> {
   public final Context context;
   public final Supplier back;
   public final MutableState2 clientId;
   public final byte kind;

   public SpotifyClientIdSave(Context context, Supplier back, MutableState2 clientId, byte kind) {
      this.context = context;
      this.back = back;
      this.clientId = clientId;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      // The state is read when the button is clicked, not when it is built, so the latest typed
      // text is what gets stored.
      Function0 save = () -> {
         AppPrefs.INSTANCE.setSpotifyClientId(context, (String) clientId.getValue());
         return back.get();
      };
      ComposeUtils.button(save, null, true, null, null, null, ComposeSpacing.label("Save"), (Composer) composer, 0, 0);
      return Unit.INSTANCE;
   }
}
