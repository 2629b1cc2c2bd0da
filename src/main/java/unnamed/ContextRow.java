/*
 * Draws a checkbox per entry of the short day list, each one ticked when the auto_nav_days set
 * holds that day's key. A toggle rereads the stored set, adds or removes that one key and writes
 * the whole set back, so ticks on the other boxes are kept. Each pair supplies the key as its
 * first element and the label as its second.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import java.util.HashSet;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** Content of a flow row (kind 8: the workday chips of automatic navigation, stored in auto_nav_days). */
public final class ContextRow implements Function3<Object, Object, Object, Object> {
   public final Context context;
   public final byte kind;

   public ContextRow(Context context, byte kind) {
      this.context = context;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object flags) {
      // This set only decides the initial ticks; clicks reread the preferences, since this copy
      // may be stale by then.
      Set days = AppPrefs.INSTANCE.getAutoNavDays(context);
      for (Object entry : CarScreens.shortDays) {
         Pair day = (Pair) entry;
         ((Composer) composer).check(1, CheckBox::new, (String) day.getSecond(), days.contains(day.getFirst()), (FunctionOne) on -> {
            // A new HashSet is built because a set read from SharedPreferences must not be changed
            // in place; String.valueOf makes adds and removes use the keys as strings.
            Set<String> chosen = new HashSet<>();
            for (Object d : AppPrefs.INSTANCE.getAutoNavDays(context)) chosen.add(String.valueOf(d));
            if ((Boolean) on) chosen.add(String.valueOf(day.getFirst()));
            else chosen.remove(String.valueOf(day.getFirst()));
            SharedPreferences.Editor editor = AppPrefs.INSTANCE.getPrefs(context).edit();
            editor.putStringSet("auto_nav_days", chosen);
            // apply writes the change in the background and reports no failure back.
            editor.apply();
            return Unit.INSTANCE;
         });
      }
      return Unit.INSTANCE;
   }
}
