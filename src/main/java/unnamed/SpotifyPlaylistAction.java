/*
 * Applies a captured playlist URI to its argument, in a way chosen by caseId. Most cases treat the
 * argument as a ShellSession and set or apply the playlist, and case 1 also sets priority 5. Case
 * 3 calls a shell service's open method and returns its status string. The default case stores the
 * URI under ShellKeys.KEY.
 */
package unnamed;

import nl.jalleto.commute.IShellService;
import kotlin.Unit;

public final class SpotifyPlaylistAction implements FunctionOne {
	 
		
	public final byte caseId;
		
	public final String playlistUri;
	

  public SpotifyPlaylistAction(String playlistUri, byte caseId) {
    this.caseId = caseId;

    this.playlistUri = playlistUri;
  }

  @Override
  public final Object invoke(Object obj) {
    // Every case returns Unit except case 3, which returns the service's status string.
    Unit unit = Unit.INSTANCE;
    String playlistUri = this.playlistUri;

    switch (caseId) {
      case 0:
        ShellActions.applyPlaylist((ShellSession) obj, playlistUri);
        return unit; 
        
      case 1:

        ShellSession shellSession = (ShellSession) obj;
        ShellActions.setPlaylist(shellSession, playlistUri);
        // Case 1 differs from cases 2, 4 and 5 only by also setting priority 5 after the playlist.
        ShellActions.setPriority(shellSession, 5);
        return unit;

      case 2:
        ShellActions.setPlaylist((ShellSession) obj, playlistUri);
        return unit;

      case 3:
        IShellService svc = (IShellService) obj;
        // Both getClass() calls act as null checks: a null service or a null status throws
        // NullPointerException.
        svc.getClass();
        String status = svc.openSpotifyPlaylist(playlistUri);
        status.getClass();
        return status;

      case 4:
        ShellActions.setPlaylist((ShellSession) obj, playlistUri);
        return unit;

      case 5:
        ShellSession session = (ShellSession) obj;
        ShellActions.setPlaylist(session, playlistUri);
        return unit;
        
      default:

        ShellSession session1 = (ShellSession) obj;
		PropertyHandle[] handlers = ShellActions.handlers;
        // Writes the URI straight into the session under ShellKeys.KEY instead of going through
        // ShellActions.
        session1.put(ShellKeys.KEY, playlistUri);
        return unit;
    }
  }
}
