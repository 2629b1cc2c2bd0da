/*
 * Composes one RadioButton per pair in CarScreens.shortDays, using the pair's second value as the
 * label and its first value as the key compared with day.
 */
package unnamed;

import android.widget.RadioButton;
import kotlin.Pair;
import kotlin.Unit;

/** The weekly visit's day chips (kind 2): Mo to Su, the state's day chosen; a click chooses another. */
public final class VisitDayChips implements lg0 {
   public final MutableState2 day;
   public final byte kind;

   public VisitDayChips(MutableState2 day, byte kind) {
      this.day = day;
      this.kind = kind;
   }

   @Override
   public Object c(Object scope, Object composer, Object changed) {
      for (Object entry : CarScreens.shortDays) {
         Pair pair = (Pair) entry;
         ((Composer) composer).check(1, RadioButton::new, (String) pair.getSecond(), pair.getFirst().equals(day.getValue()), (FunctionOne) on -> {
            // Only a check writes to day; an uncheck is ignored, so this listener never clears
            // day.
            if ((Boolean) on) day.setValue(pair.getFirst());
            return Unit.INSTANCE;
         });
      }
      return Unit.INSTANCE;
   }
}
