/*
 * Composes the connection dialog's body in order: an instruction line, a client id field bound to
 * clientId, and, only while status holds a message, that message.
 */
package unnamed;

import android.text.InputType;
import android.widget.EditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Spotify connection dialog's text (kind 1): what to paste, the client id field and the last status. */
public final class TitleLambda implements Function2<Object, Object, Object> {
   public final MutableState2 clientId;
   public final MutableState2 status;
   public final byte kind;

   public TitleLambda(MutableState2 clientId, MutableState2 status, byte kind) {
      this.clientId = clientId;
      this.status = status;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      Composer c = (Composer) composer;
      c.text("Paste the Client ID of your Spotify app (developer.spotify.com), then connect once.");
      // The field is built from clientId's current value, and each edit writes back to it, so the
      // two stay in step.
      EditText field = c.field((String) clientId.getValue(), (FunctionOne) value -> {
         clientId.setValue(value);
         return Unit.INSTANCE;
      }, true);
      field.setHint("Client ID");
      // Suggestions are turned off so the keyboard does not alter the pasted id.
      field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
      String message = (String) status.getValue();
      // Group key 1 without a message and 2 with one keeps the two layouts in separate slots.
      c.startReplaceableGroup(message == null ? 1 : 2);
      if (message != null) c.text(message);
      c.endReplaceableGroup(false);
      return Unit.INSTANCE;
   }
}
