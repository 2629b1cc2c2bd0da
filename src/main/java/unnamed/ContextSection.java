/*
 * Builds parts of the settings screen from one class, told apart by kind. Called with two
 * arguments, it draws the switch for a settings row by handing off to SettingSwitch. Called with
 * three, it lays out a whole card's content: the radio rules, the car, or the beacon scan. Every
 * value shown is read from AppPrefs while composing, and every change goes back through
 * PreferenceFunction, SettingsActionRunner or SettingSwitch. The only state the screen keeps
 * itself is the remembered picker flag in the car card, and views are opened and closed on the
 * Composer in matched pairs.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * With a composer and flags, a settings row's switch: kind 12 automatic navigation (auto_nav), 13 the stop
 * question (ask_stops). As a settings list item (scope, composer, flags): kind 0 the radio rules, 2 the car,
 * 3 the beacon scan.
 */
public final class ContextSection implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
   public final Context context;
   public final byte kind;

   public ContextSection(Context context, byte kind) {
      this.context = context;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      // Kind 12 maps to switch kind 16 and every other kind to 17, so a section built with kind 13
      // draws switch 17; composer and flags are passed through unchanged.
      return new SettingSwitch(context, kind == 12 ? (byte) 16 : (byte) 17).e(composer, flags);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object flags) {
      Composer c = (Composer) composer;
      // Kind 0 writes straight into the given composer, while kind 2 and every other kind are
      // wrapped in a section card, so any kind besides 0 and 2 shows the scan card.
      if (kind == 0) {
         radioRules(c);
      } else if (kind == 2) {
         ComposeSpacing.sectionCard((Function2) (cc, f) -> car(c), c, 6);
      } else {
         ComposeSpacing.sectionCard((Function2) (cc, f) -> scan(c), c, 6);
      }
      return Unit.INSTANCE;
   }

   /** The heading and hints, the apply switch, each area's rules, the home-leave grace time, and the reset. */
   private void radioRules(Composer c) {
      // Keys 5, 3 and 4 each open their own vertical box and render the matching
      // ScreenContentLambda; only 3 and 4 get the px(24) side inset. Each box is closed before the
      // next opens, which keeps the boxes siblings.
      for (int hint : new int[] {5, 3, 4}) {
         LinearLayout box = c.open(hint, LinearLayout.VERTICAL);
         if (hint != 5) box.setPadding(c.px(24), 0, c.px(24), c.px(4));
         c.callScoped(new ScreenContentLambda((byte) hint));
         c.close();
      }
      // Read once per composition, so the row's subtitle changes only when the screen is composed
      // again after the setting changes.
      boolean apply = AppPrefs.isApplyRules(context);
      ComposeSpacing.sectionCard((Function2) (cc, f) -> {
         SettingsRows.row("Apply the radio rules", apply ? "Radios are switched" : "Dry run: changes are only logged", null,
               new SettingsActionRunner(context, (byte) 6), new SettingSwitch(context, (byte) 6), c, 0, 0);
         return Unit.INSTANCE;
      }, c, 6);
      RadioPlan plan = AppPrefs.getRadioPlan(context);
      // One card per KeepGroup, in enum order, and all of them are built from the same plan read
      // above.
      for (KeepGroup zone : KeepGroup.entries) {
         ComposeSpacing.sectionCard(new CarSettingsContent(zone, plan, context, (byte) 13), c, 6);
      }
      // Defaults to 5 minutes when unset. The slider spans 1 to 30 with 28 steps, which gives 30
      // positions, so each position is one whole minute.
      int grace = AppPrefs.getPrefs(context).getInt("grace_min", 5);
      ComposeSpacing.sectionCard((Function2) (cc, f) -> slider(c, "Leaving home waits " + grace + " min after the home beacon is lost",
            grace, (byte) 6, new oq(1f, 30f), 28), c, 6);
      // The plan-driven block at the bottom gets its own padded box, opened with key 6 and closed
      // right after, and it is rendered by calling the slot lambda directly with Composer.SCOPE.
      LinearLayout box = c.open(6, LinearLayout.VERTICAL);
      box.setPadding(c.px(16), 0, c.px(16), c.px(8));
      new ComposeSlotLambda(plan, context, (byte) 1).c(Composer.SCOPE, c, 0);
      c.close();
   }

   /** The car: Android Auto device, volumes, restore, notification, Flitsmeister, navigation app. */
   private Object car(Composer c) {
      SharedPreferences prefs = AppPrefs.getPrefs(context);
      // The picker flag is remembered at this call position. The first composition finds EMPTY,
      // creates false and stores it, and later compositions get the same MutableState back, so an
      // open picker stays open across recompositions.
      Object remembered = c.rememberedValue();
      if (remembered == Composer.EMPTY) {
         remembered = new MutableState(false);
         c.updateRememberedValue(remembered);
      }
      MutableState picking = (MutableState) remembered;
      String device = prefs.getString("car_device_name", null);
      // With no stored car name the subtitle says the device is learned automatically; tapping the
      // row hands the picking state to RowClick.
      SettingsRows.row("Android Auto device", device != null ? device : "Learned automatically", R.drawable.ic_car, new RowClick(picking, (byte) 17),
            null, c, 0, 0);
      // Keys 1 and 2 tell the open and closed picker apart, so the composer does not reuse the
      // list's slots after it closes. This start is paired with the endReplaceableGroup below,
      // whichever branch runs.
      c.startReplaceableGroup((Boolean) picking.getValue() ? 1 : 2);
      if ((Boolean) picking.getValue()) {
         LinearLayout box = c.open(3, LinearLayout.VERTICAL);
         box.setPadding(c.px(16), 0, c.px(16), c.px(8));
         // Closing only resets the flag; the next composition then takes the key 2 branch and the
         // list is gone.
         vf0 close = () -> {
            picking.setValue(false);
            return Unit.INSTANCE;
         };
         // The bonded devices are read again on each composition while the picker is open.
         new CarSettingsContent(context, close, bondedDevices(), (byte) 17).e(c, 0);
         c.close();
      }
      c.endReplaceableGroup(false);
      ComposeSpacing.spacer(0, c);
      boolean call = AppPrefs.isCarCall(context);
      int media = AppPrefs.getCarMediaPercent(context);
      // Defaults to 80 % when unset. With media 60 and calls on, the subtitle reads "Media 60 %,
      // calls 80 %"; with calls off, the call part is left out.
      int callPct = prefs.getInt("car_call_pct", 80);
      SettingsRows.row("Car volume", "Media " + media + " %" + (call ? ", calls " + callPct + " %" : ""), null,
            new SettingsActionRunner(context, (byte) 7), new SettingSwitch(context, (byte) 7), c, 0, 0);
      // Keys 4/5 and the nested 6/7 separate the shown and hidden slider blocks. The call slider
      // appears only when both the car volume switch and the call switch are on.
      c.startReplaceableGroup(AppPrefs.isCarVolume(context) ? 4 : 5);
      if (AppPrefs.isCarVolume(context)) {
         percent(c, "Media volume in the car", media, (byte) 7);
         SettingsRows.row("Set the call volume too", null, null, new SettingsActionRunner(context, (byte) 10), new SettingSwitch(context, (byte) 10),
               c, 0, 0);
         c.startReplaceableGroup(call ? 6 : 7);
         if (call) percent(c, "Call volume in the car", callPct, (byte) 8);
         c.endReplaceableGroup(false);
      }
      c.endReplaceableGroup(false);
      ComposeSpacing.spacer(0, c);
      SettingsRows.row("Restore the volume", "When Android Auto disconnects", null, new SettingsActionRunner(context, (byte) 11),
            new SettingSwitch(context, (byte) 11), c, 0, 0);
      ComposeSpacing.spacer(0, c);
      SettingsRows.row("Driving notification", "Volume buttons while Android Auto runs", null,
            new SettingsActionRunner(context, (byte) 12), new SettingSwitch(context, (byte) 12), c, 0, 0);
      ComposeSpacing.spacer(0, c);
      SettingsRows.row("Open Flitsmeister", "On the phone when Android Auto starts", null, new SettingsActionRunner(context, (byte) 8),
            new SettingSwitch(context, (byte) 8), c, 0, 0);
      ComposeSpacing.spacer(0, c);
      // Offers only the installed apps and marks the preferred one. Each entry is labelled by
      // NavApp.label, and a pick is stored through PreferenceFunction kind 2.
      ComposeSpacing.choiceRow("Navigation app", null, 0, BeaconScanner.installedNavApps(context), BeaconScanner.preferredNavApp(context),
            app -> ((NavApp) app).label, new PreferenceFunction(context, (byte) 2), c, 0);
      return Unit.INSTANCE;
   }

   /** A percentage slider (steps of 5) whose value PreferenceFunction kind stores. */
   private void percent(Composer c, String title, int value, byte kind) {
      // The slider's kind (7 for media, 8 for calls) is also the group key, so the two sliders
      // keep separate slots.
      c.startReplaceableGroup(kind);
      LinearLayout box = c.open(1, LinearLayout.VERTICAL);
      box.setPadding(c.px(56), 0, c.px(16), c.px(8));
      c.text(title + ": " + value + " %");
      PreferenceFunction store = new PreferenceFunction(context, kind);
      // The range 0 to 100 with 19 steps gives 21 positions. The float the slider reports is
      // rounded to the nearest int before PreferenceFunction stores it.
      t51.j(value, (FunctionOne) v -> store.invoke(Math.round((Float) v)), null, true, new oq(0f, 100f), 19, null, c, 0, 0);
      c.close();
      c.endReplaceableGroup(false);
   }

   /** The scan: its mode and when a beacon counts as lost. */
   private Object scan(Composer c) {
      ComposeSpacing.choiceRow("Scan mode", "Low latency finds beacons sooner and uses more battery", 0, ScanMode.entries,
            AppPrefs.INSTANCE.getScanMode(context), mode -> ((ScanMode) mode).label, new PreferenceFunction(context, (byte) 3), c, 0);
      ComposeSpacing.spacer(0, c);
      // Falls back to CarNotifier.LOST_S when unset. The range 30 to 600 with 18 steps gives 20
      // positions, so the value moves in 30 s steps: 30, 60, and so on up to 600.
      int lost = AppPrefs.getPrefs(context).getInt("lost_s", CarNotifier.LOST_S);
      return slider(c, "A beacon counts as lost after " + lost + " s without a sighting", lost, (byte) 5, new oq(30f, 600f), 18);
   }

   /** A titled slider over range (steps + 2 positions) whose value PreferenceFunction kind stores. */
   private Object slider(Composer c, String title, int value, byte kind, oq range, int steps) {
      // Returns Unit so it can be the last expression of a section-card lambda.
      LinearLayout box = c.open(1, LinearLayout.VERTICAL);
      box.setPadding(c.px(16), c.px(12), c.px(16), c.px(8));
      c.text(title);
      PreferenceFunction store = new PreferenceFunction(context, kind);
      t51.j(value, (FunctionOne) v -> store.invoke(Math.round((Float) v)), null, true, range, steps, null, c, 0, 0);
      c.close();
      return Unit.INSTANCE;
   }

   /**
    * Lists the paired devices. It gives an empty list when there is no adapter or when the call
    * throws SecurityException, as it does from Android 12 on without the Bluetooth connect
    * permission. The set is copied into a new list.
    */
   private List bondedDevices() {
      BluetoothAdapter adapter = ComposeSpacing.bluetoothAdapter(context);
      try {
         return adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.getBondedDevices());
      } catch (SecurityException e) {
         return new ArrayList<>();
      }
   }
}
