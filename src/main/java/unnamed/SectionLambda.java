/*
 * Acts as a composable lambda with one of two roles, fixed by the constructor used. The
 * two-argument constructor makes a Close button whose click passes initial back to onSelect. The
 * three-argument constructor makes the restart block, which re-runs CarScreens.showStoreSection
 * with the saved store, callback and mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Supermarket dialog's Close button, which keeps the store it was opened with; built with a
 * changed mask it is the dialog's restart block instead.
 */
public final class SectionLambda implements Function2<Object, Object, Object> {
   public final FunctionOne onSelect;
   public final String initial;
   public final int changed;
   public final boolean restart;

   public SectionLambda(FunctionOne onSelect, String initial) {
      this.onSelect = onSelect;
      this.initial = initial;
      this.changed = 0;
      this.restart = false;
   }

   public SectionLambda(String initial, FunctionOne onSelect, int changed) {
      this.onSelect = onSelect;
      this.initial = initial;
      this.changed = changed;
      this.restart = true;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      Composer c = (Composer) composer;
      if (restart) {
         // The low bit is set on the saved mask before it goes to updateChangedFlags; for example,
         // a saved mask of 6 is passed on as 7.
         CarScreens.showStoreSection(initial, onSelect, c, ComposeInts.updateChangedFlags(changed | 1));
      } else {
         // The click hands back the store the dialog was opened with, so closing leaves the
         // selection as it was.
         ComposeUtils.button((Function0) () -> onSelect.invoke(initial), null, true, null, null, null, ComposeSpacing.label("Close"), c, 0, 0);
      }
      return Unit.INSTANCE;
   }
}
