/*
 * Supporting text for the playlist link field. With a parsed playlistId it shows that id; with
 * null it shows the accepted input forms. Either text is drawn at size 12.
 */
package unnamed;

import kotlin.Unit;

/** The playlist link field's supporting text (kind 1): the playlist id found, or what to paste. */
public final class PlaylistFieldHint implements kg0 {
   public final String playlistId;
   public final byte kind;

   public PlaylistFieldHint(String playlistId, byte kind) {
      this.playlistId = playlistId;
      this.kind = kind;
   }

   @Override
   public Object e(Object composer, Object changed) {
      ((Composer) composer).text(playlistId != null ? "Playlist " + playlistId : "A share link or spotify:playlist:…").setTextSize(12);
      return Unit.INSTANCE;
   }
}
