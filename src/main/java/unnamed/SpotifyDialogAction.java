/*
 * Runs a Spotify dialog button according to kind. Kind 2 only invokes action as a Function0; any
 * other kind starts sign-in. Sign-in stores the trimmed id, clears status, sets pending, and
 * builds a token request limited to app-remote-control. It then hands the login intent to action,
 * which in that case must be a PlaybackStateHolder. The same action field is therefore cast to one
 * of two types, depending on kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.spotify.sdk.android.auth.AuthorizationClient;
import com.spotify.sdk.android.auth.AuthorizationRequest;
import com.spotify.sdk.android.auth.AuthorizationResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Button actions of the Spotify dialogs. Kind 3, Connect: saves the client id, marks the sign-in as
 * pending and opens Spotify's sign-in; its answer comes back through the launcher. Kind 2 runs the
 * action it was given.
 */
public final class SpotifyDialogAction implements Function0<Object> {
   /** Where Spotify's sign-in returns to; the Spotify app registered for the client id must list it. */
   public static final String SPOTIFY_REDIRECT_URI = "nl.jalleto.commute://spotify-login";

   public final Context context;
   /**
    * Holds a Function0 for kind 2 and a PlaybackStateHolder for other kinds; the wrong type fails
    * with a ClassCastException.
    */
   public final Object action;
   public final MutableState2 clientId;
   public final MutableState2 pending;
   public final MutableState2 status;
   public final byte kind;

   public SpotifyDialogAction(Context context, Object action, MutableState2 clientId, MutableState2 pending, MutableState2 status, byte kind) {
      this.context = context;
      this.action = action;
      this.clientId = clientId;
      this.pending = pending;
      this.status = status;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (kind == 2) return ((Function0) action).invoke();
      // Trimmed so that stray spaces from pasting reach neither the prefs nor the request; for
      // example, " abc " becomes "abc".
      String id = StringsKt.trim((String) clientId.getValue()).toString();
      AppPrefs.INSTANCE.setSpotifyClientId(context, id);
      // Clearing status first means any message shown later comes from this attempt.
      status.setValue(null);
      pending.setValue(true);
      // TOKEN asks for an access token in the redirect itself. context must be an Activity for the
      // login intent to be built.
      AuthorizationRequest request = new AuthorizationRequest.Builder(id, AuthorizationResponse.Type.TOKEN, SPOTIFY_REDIRECT_URI)
            .setScopes(new String[] {"app-remote-control"}).build();
      ((PlaybackStateHolder) action).launch(AuthorizationClient.createLoginActivityIntent((Activity) context, request));
      return Unit.INSTANCE;
   }
}
