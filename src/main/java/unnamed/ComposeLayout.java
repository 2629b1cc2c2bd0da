package unnamed;

import android.widget.LinearLayout;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The sub-screen host and the Box measure policy (and kotlinx.coroutines' completion-state-to-result step, kept
 * here by R8).
 */
public final class ComposeLayout {

   /** The sub-screen a "More" card opened: a Back row, then its content. */
   public static void showLayout(SetupState state, Composer composer, int changed) {
      composer.startRestartGroup(-1893275634);
      String screen = (String) state.screen.getValue();
      ComposeButton.settingRow("\u2039 Back", null, null, (Function0) () -> {
         state.screen.setValue(null);
         return Unit.INSTANCE;
      }, null, composer, 0, 0);
      // Each sub-screen has its own group.
      composer.startReplaceableGroup(screen.hashCode());
      if (screen.equals("checklist")) {
         AppModel model = (AppModel) ComposeSupport.remember(composer, () -> new AppModel(composer.context()));
         new ComposeSlotLambda(model, state, (byte) 12).c(Composer.SCOPE, composer, 0);
      } else if (screen.equals("simulate")) simulate(composer);
      else if (screen.equals("about")) about(composer);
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

   // ---- the sub-screens ----

   /** "Simulate events": its hint, then the templates; a chosen one goes to the rule engine. */
   static void simulate(Composer composer) {
      composer.open(1, LinearLayout.VERTICAL).setPadding(composer.px(24), composer.px(8), composer.px(24), 0);
      composer.callScoped(new ScreenContentLambda((byte) 20));
      composer.close();
      Object scope = composer.rememberedValue();
      if (scope == Composer.EMPTY) {
         scope = ComposeSpacing.rememberCoroutineScope(composer);
         composer.updateRememberedValue(scope);
      }
      Object state = composer.rememberedValue();
      if (state == Composer.EMPTY) {
         state = new TemplatePanelState((kotlinx.coroutines.CoroutineScope) scope);
         composer.updateRememberedValue(state);
      }
      GeofenceTemplates.GeofenceTemplatesPanel((TemplatePanelState) state, composer, 0);
   }

   /** "About": the app's name and version. */
   static void about(Composer composer) {
      android.content.Context context = composer.context();
      String version;
      try {
         version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (android.content.pm.PackageManager.NameNotFoundException e) {
         version = "?";
      }
      ComposeButton.settingRow("Commute Hub", "Version " + version, R.drawable.ic_about, null, null, composer, 0, 0);
   }

   /** The setup checklist: each permission or setting, marked as a problem while it is missing; a tap opens what fixes it. */
   public static void setupScreen(AppModel model, SetupState state, Composer composer, int changed) {
      for (ChecklistItem item : Checklist.items(model.context)) {
         composer.clickable(-1284364003, (Function0) () -> {
            model.context.startActivity(item.fix.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
         }, true);
         new ComposeSlotLambda(item.label, new MutableState(!item.done), (byte) 10).c(Composer.SCOPE, composer, 0);
         composer.close();
      }
   }
}
