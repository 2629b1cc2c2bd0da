/*
 * Draws one checkbox per radio for an area and, on each click, saves a complete new RadioPlan. The
 * new plan copies the rules and every area's keep set from the plan this was built with, changing
 * only the clicked area and radio. MathUtil.saveRadioPlan then writes it to preferences.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/** The area's "never turn off" chips, one per radio; a click keeps or frees that radio and saves the plan. */
public final class KeepRadioChips implements lg0 {
   public final RadioPlan plan;
   public final KeepGroup zone;
   public final Context context;

   public KeepRadioChips(RadioPlan plan, KeepGroup zone, Context context) {
      this.plan = plan;
      this.zone = zone;
      this.context = context;
   }

   @Override
   public Object c(Object scope, Object composer, Object changed) {
      for (RadioStation radio : RadioStation.entries) {
         ((Composer) composer).check(1, CheckBox::new, radio.label, plan.isCoveredBy(zone, radio), (FunctionOne) on -> {
            // The whole keep map is rebuilt, because a RadioPlan is made from the plan's rules and
            // a full map. For example, ticking a radio in OFFICE adds it to OFFICE's set and
            // copies HOME, CAR and STORE unchanged.
            Map<KeepGroup, Set<RadioStation>> keep = new EnumMap<>(KeepGroup.class);
            for (KeepGroup group : KeepGroup.entries) {
               Set<RadioStation> kept = EnumSet.noneOf(RadioStation.class);
               for (RadioStation r : RadioStation.entries) {
                  // Only the clicked cell takes the new checkbox value; every other cell keeps
                  // what the captured plan says.
                  if (group == zone && r == radio ? (Boolean) on : plan.isCoveredBy(group, r)) kept.add(r);
               }
               keep.put(group, kept);
            }
            MathUtil.saveRadioPlan(context, new RadioPlan(plan.rules, keep));
            return Unit.INSTANCE;
         });
      }
      return Unit.INSTANCE;
   }
}
