/*
 * Switches the app's tab, and for menu kinds also the sub-screen, by writing SetupState's
 * observable values; kind selects the change.
 */
package unnamed;

import kotlin.Unit;

/**
 * Setup actions: kind 14 ("Save your home and office first") opens the Navigate tab; the overflow menu's kinds 0, 1
 * and 2 close the menu and open the setup checklist, the event simulator and About (sub-screens of the Settings tab).
 */
public final class SetupAction implements Action {
   public final SetupState state;
   public final MutableValue menu;
   public final byte kind;

   /**
    * This constructor leaves menu null, so it suits only kind 14; every other kind writes to menu.
    */
   public SetupAction(SetupState state, byte kind) {
      this(state, null, kind);
   }

   public SetupAction(SetupState state, MutableValue menu, byte kind) {
      this.state = state;
      this.menu = menu;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (kind == 14) {
         state.mode.setValue(SetupMode.NAVIGATE);
      } else {
         menu.setValue(false);
         state.mode.setValue(SetupMode.SETTINGS);
         // Any kind other than 0 or 1 opens about; for example, kind 2 sets screen to about.
         state.screen.setValue(kind == 0 ? "checklist" : kind == 1 ? "simulate" : "about");
      }
      return Unit.INSTANCE;
   }
}
