/*
 * Holds the root's observable state as four MutableState values with fixed starting points: the
 * Beacons tab, no sub-screen, and both dialogs closed.
 */
package unnamed;

/**
 * What the app root shows: the tab, the sub-screen a "More" card opened (null for none: "checklist",
 * "simulate" or "about"), and whether the Spotify playlist and connection dialogs are open.
 */
public final class SetupState {
   public final MutableState mode = new MutableState(SetupMode.BEACONS);
   public final MutableState screen = new MutableState(null);
   public final MutableState playlistDialog = new MutableState(false);
   public final MutableState connectionDialog = new MutableState(false);
}
