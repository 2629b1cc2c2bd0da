package unnamed;

import kotlin.Unit;

/**
 * Clicks: kind 5 opens a tab (leaving any sub-screen), kind 26 opens an entry's sub-screen, kind 29 hands a radio
 * action to onSelect.
 */
public final class ClickAction implements vf0 {
   public final Object target;
   public final Object value;
   public final byte kind;

   public ClickAction(Object target, Object value, byte kind) {
      this.target = target;
      this.value = value;
      this.kind = kind;
   }

   @Override
   public Object a() {
      if (kind == 29) return ((gg0) target).h(value);
      SetupState state = (SetupState) target;
      if (kind == 5) {
         state.mode.setValue(value);
         state.screen.setValue(null);
      } else {
         state.screen.setValue(((EntryItem) value).screen);
      }
      return Unit.INSTANCE;
   }
}
