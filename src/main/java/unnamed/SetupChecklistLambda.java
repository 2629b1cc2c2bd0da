/*
 * A two-argument composable lambda. kind picks which screen content to emit for the shared
 * SetupState. Kinds 0 to 3 and the default forward to other composables with
 * updateChangedFlags(1). Kind 4, used by the one-argument constructor, draws three setting rows:
 * setup checklist, event simulation and about. Each row has a click handler kept in the composer's
 * remembered slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupChecklistLambda implements Function2<Object, Object, Object> {

   /**
    * 0 is setup, 1 and 2 are the same showLayout call, 3 is settings, 4 is the checklist rows, and
    * any other value is the destination picker.
    */
   public final byte kind;
   public final SetupState state;

   public SetupChecklistLambda(SetupState state) {
      this.kind = 4;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object unit = Unit.INSTANCE;
      SetupState state = this.state;
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer) first;
         ((Integer) second).getClass();
         ComposeSupport.showSetup(state, composer, ComposeInts.updateChangedFlags(1));
         return unit;
      }
      case 1: {
         Composer composer = (Composer) first;
         ((Integer) second).getClass();
         ComposeLayout.showLayout(state, composer, ComposeInts.updateChangedFlags(1));
         return unit;
      }
      case 2: {
         Composer composer = (Composer) first;
         ((Integer) second).getClass();
         ComposeLayout.showLayout(state, composer, ComposeInts.updateChangedFlags(1));
         return unit;
      }
      case 3: {
         Composer composer = (Composer) first;
         ((Integer) second).getClass();
         ComposeSpacing.showSettings(state, composer, ComposeInts.updateChangedFlags(1));
         return unit;
      }
      case 4: {
         Composer composer = (Composer) first;
         int flags = (Integer) second;
         // Bit 0 and whether the low two bits equal 2 decide whether the composer executes this
         // group; otherwise the group is skipped whole.
         if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Integer icon = R.drawable.ic_checklist;
            boolean changed = composer.changed(state);
            Object onClick = composer.rememberedValue();
            ByteHolder empty = SerializerConstants.defaultSerializer;
            // A new ChecklistClick is created only when the state changed or nothing is remembered
            // yet. The defaultSerializer instance, compared by identity, serves here as the
            // nothing-remembered marker, so an unchanged state reuses the same handler across
            // recompositions.
            if (changed || onClick == empty) {
               onClick = new ChecklistClick(state, (byte)9);
               composer.updateRememberedValue(onClick);
            }

            // The first four arguments are title, subtitle, icon resource and click handler. 24630
            // and 0 are passed through unchanged to settingRow.
            ComposeButton.settingRow("Setup checklist", "Permissions, Shizuku, battery", icon, (Function0) onClick, CardIcons.permissionsIcon, composer, 24630, 0);
            ComposeSpacing.spacer(0, composer);
            Integer simulateIcon = R.drawable.ic_simulate;
            boolean simulateChanged = composer.changed(state);
            Object onSimulateClick = composer.rememberedValue();
            // Same remember rule as above, with ChecklistClick kind 10 for this row.
            if (simulateChanged || onSimulateClick == empty) {
               onSimulateClick = new ChecklistClick(state, (byte)10);
               composer.updateRememberedValue(onSimulateClick);
            }

            ComposeButton.settingRow("Simulate events", "Test the radio rules without walking around", simulateIcon, (Function0) onSimulateClick, CardIcons.simulateIcon, composer, 24630, 0);
            // A spacer follows each row except the last.
            ComposeSpacing.spacer(0, composer);
            Integer aboutIcon = R.drawable.ic_about;
            boolean aboutChanged = composer.changed(state);
            Object onAboutClick = composer.rememberedValue();
            if (aboutChanged || onAboutClick == empty) {
               onAboutClick = new ChecklistClick(state, (byte)11);
               composer.updateRememberedValue(onAboutClick);
            }

            // This row has no subtitle (null) and uses ChecklistClick kind 11.
            ComposeButton.settingRow("About Commute Hub", null, aboutIcon, (Function0) onAboutClick, CardIcons.aboutIcon, composer, 24630, 0);
         } else {
            composer.skipCurrentGroup();
         }
         return unit;
      }
      default: {
         Composer composer = (Composer) first;
         ((Integer) second).getClass();
         CarScreens.showDestinationPicker(state, composer, ComposeInts.updateChangedFlags(1));
         return unit;
      }
      }
   }

   public SetupChecklistLambda(SetupState state, int marker, byte kind) {
      this.kind = kind;
      this.state = state;
   }
}
