/*
 * One class for several dialog blocks, chosen by kind. Kinds 6, 7 and 9 re-run their dialog
 * composable with back and the restart flags. Every other kind draws a Cancel button that calls
 * back.get when pressed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The dialogs' Cancel buttons (kinds 5, weekly visit, and 8, playlist) and, with a changed mask, their
 * restart blocks (6 weekly visit, 7 Spotify connection, 9 playlist).
 */
public final class ScreenBlock implements Function2<Object, Object, Object> {
   public final Supplier back;
   public final int changed;
   public final byte kind;

   public ScreenBlock(Supplier back, byte kind) {
      this(back, 0, kind);
   }

   public ScreenBlock(Supplier back, int changed, byte kind) {
      this.back = back;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      Composer c = (Composer) composer;
      // Bit 1 is ORed into the saved mask before the update; the two-argument constructor gives a
      // mask of 0.
      int restartFlags = ComposeInts.updateChangedFlags(changed | 1);
      switch (kind) {
         case 6:
            CarScreens.showVisitDays(back, c, restartFlags);
            break;
         case 7:
            CarScreens.showSpotifyConnection(back, c, restartFlags);
            break;
         case 9:
            CarScreens.showPlaylistPicker(back, c, restartFlags);
            break;
         default:
            // The method reference wraps the supplier as a Function0, so each press calls back.get
            // again.
            ComposeUtils.button((Function0) back::get, null, true, null, null, null, ComposeSpacing.label("Cancel"), c, 0, 0);
      }
      return Unit.INSTANCE;
   }
}
