package unnamed;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The app root and the screen hosts (and Kotlin's Continuation.intercepted(), kept here by R8). */
public final class ComposeSupport {

   public static Object intercepted(Object continuation) {
      return IntrinsicsKt.intercepted((Continuation) continuation);
   }

   /** The app root: the body of the chosen tab above the tab bar. */
   public static void showSetup(SetupState state, Composer composer, int changed) {
      composer.startRestartGroup(-1185637542);
      composer.open(1, LinearLayout.VERTICAL);
      ScrollView scroll = composer.open(2, ScrollView::new);
      scroll.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1f));
      composer.open(3, LinearLayout.VERTICAL);
      SetupMode mode = (SetupMode) state.mode.getValue();
      // Each tab's body has its own group, so its remembered values stay apart from the others'.
      composer.startReplaceableGroup(mode.ordinal());
      if (mode == SetupMode.SETTINGS) {
         if (state.screen.getValue() != null) ComposeLayout.showLayout(state, composer, 0);
         else ComposeSpacing.showSpacing(state, composer, 0);
      }
      composer.endReplaceableGroup(false);
      composer.close();
      composer.close();
      composer.open(4, LinearLayout.HORIZONTAL);
      for (SetupMode tab : SetupMode.entries) {
         LinearLayout item = composer.clickable(5, (FunctionZero) () -> {
            state.mode.setValue(tab);
            return KotlinUnit.INSTANCE;
         }, true);
         item.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
         item.setPadding(0, composer.px(12), 0, composer.px(12));
         TextView label = composer.text(tab.label);
         label.setTypeface(null, tab == mode ? Typeface.BOLD : Typeface.NORMAL);
         label.setSelected(tab == mode);
         label.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
         label.setGravity(android.view.Gravity.CENTER);
         composer.close();
      }
      composer.close();
      composer.close();
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) scope.block = new SetupChecklistLambda(state, changed, (byte) 0);
   }
}
