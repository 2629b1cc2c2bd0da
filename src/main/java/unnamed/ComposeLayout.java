package unnamed;

import android.widget.LinearLayout;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * The sub-screen host and the Box measure policy (and kotlinx.coroutines' completion-state-to-result step, kept
 * here by R8).
 */
public final class ComposeLayout {

   /** The sub-screen a "More" card opened: a Back row, then its content. */
   public static void showLayout(SetupState state, Composer composer, int changed) {
      composer.startRestartGroup(-1893275634);
      String screen = (String) state.screen.getValue();
      ComposeButton.settingRow("\u2039 Back", null, null, (FunctionZero) () -> {
         state.screen.setValue(null);
         return KotlinUnit.INSTANCE;
      }, null, composer, 0, 0);
      // Each sub-screen has its own group.
      composer.startReplaceableGroup(screen.hashCode());
      composer.endReplaceableGroup(false);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) scope.block = new SetupChecklistLambda(state, changed, (byte) 1);
   }

   /** A coroutine's final state as a Kotlin result: its value, or a failure holding its exception. */
   public static Object wrap(Object state) {
      return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
   }

   /** Box(contentAlignment): the children are stacked here, aligned as alignment (a Gravity value) says. */
   public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
      return new StackPolicy(LinearLayout.VERTICAL, (Integer) alignment);
   }
}
