package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's section card, divider, choice row and dialog titles, the library pieces the screens call here, and
 * the Bluetooth adapter and its state, as the scan arm reads them.
 */
public final class ComposeSpacing {
   /** Dialog titles: Spotify connection, playlist, weekly visit. */
   public static final Function2 SPOTIFY_CONNECTION_TITLE = (c, changed) -> title((Composer) c, "Spotify connection");
   public static final Function2 SPOTIFY_PLAYLIST_TITLE = (c, changed) -> title((Composer) c, "Spotify playlist");
   public static final Function2 WEEKLY_VISIT_TITLE = (c, changed) -> title((Composer) c, "Weekly visit");
   /** The label of the Spotify connection dialog's button. */
   public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> buttonContent =
         (scope, c, changed) -> ((Composer) c).text("Connect");

   /** Button content showing text. */
   static kotlin.jvm.functions.Function3<Object, Object, Object, Object> label(String text) {
      return (scope, c, changed) -> ((Composer) c).text(text);
   }

   static Object title(Composer composer, String text) {
      TextView view = composer.text(text);
      view.setTextSize(20);
      view.setPadding(0, 0, 0, composer.px(12));
      return Unit.INSTANCE;
   }

   /**
    * The settings tab: the settings list (radio rules, car, beacon scan, appearance), automatic navigation, the
    * trip checks, Spotify (its playlist and connection dialogs show while their state is true) and the "More" cards.
    */
   public static void showSettings(SetupState state, Composer composer, int changed) {
      composer.startRestartGroup(-1325717045);
      Context context = (Context) composer.consume(CompositionLocals.localContext);
      ItemListScope list = new ItemListScope();
      new PreferenceFunction(context, (byte) 0).invoke(list);
      list.compose(composer);
      composer.callScoped(new ScreenContentLambda((byte) 16));
      sectionCard((Function2) (c, f) -> serverFields(context, composer), composer, 6);
      composer.callScoped(new ScreenContentLambda((byte) 13));
      CarScreens.showDestinationPicker(state, composer, 0);
      composer.callScoped(new ScreenContentLambda((byte) 21));
      sectionCard((Function2) (c, f) -> {
         LinearLayout buttons = composer.open(1, LinearLayout.VERTICAL);
         buttons.setPadding(composer.px(16), composer.px(8), composer.px(16), composer.px(8));
         for (int kind = 22; kind <= 24; kind++) {
            ComposeUtils.button(new SettingsActionRunner(context, kind == 22 ? (byte) 15 : kind == 23 ? (byte) 13 : (byte) 14), null, true,
                  null, null, null, new ScreenContentLambda((byte) kind), composer, 0, 0);
         }
         composer.callScoped(new ScreenContentLambda((byte) 25));
         composer.close();
         return Unit.INSTANCE;
      }, composer, 6);
      composer.callScoped(new ScreenContentLambda((byte) 14));
      sectionCard(new CarSettingsContent(context, state.playlistDialog, state.connectionDialog, (byte) 18), composer, 6);
      boolean playlist = (Boolean) state.playlistDialog.getValue();
      composer.startReplaceableGroup(playlist ? 1 : 2);
      if (playlist) CarScreens.showPlaylistPicker(() -> {
         state.playlistDialog.setValue(false);
         return Unit.INSTANCE;
      }, composer, 0);
      composer.endReplaceableGroup(false);
      boolean connection = (Boolean) state.connectionDialog.getValue();
      composer.startReplaceableGroup(connection ? 3 : 4);
      if (connection) CarScreens.showSpotifyConnection(() -> {
         state.connectionDialog.setValue(false);
         return Unit.INSTANCE;
      }, composer, 0);
      composer.endReplaceableGroup(false);
      composer.callScoped(new ScreenContentLambda((byte) 17));
      sectionCard(ComposeHelpers.composableLambda(-2016545541, new SetupChecklistLambda(state), composer), composer, 6);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) scope.block = new SetupChecklistLambda(state, changed, (byte) 3);
   }

   /** The beacon device's address and the release server its firmware comes from: a labelled field each, stored as typed. */
   static Object serverFields(Context context, Composer composer) {
      AppPrefs prefs = AppPrefs.INSTANCE;
      String[][] fields = {{"Beacon address", "beacon_url", AppPrefs.getBeaconUrl(context)}, {"Release server", "gitea_url", prefs.getGiteaUrl(context)},
            {"Release repository (owner/name)", "gitea_repo", prefs.getGiteaRepo(context)}, {"Release token", "gitea_token", prefs.getGiteaToken(context)}};
      LinearLayout box = composer.open(1, LinearLayout.VERTICAL);
      box.setPadding(composer.px(16), composer.px(8), composer.px(16), composer.px(12));
      for (String[] field : fields) {
         new CarSettingsContent(field[0], field[2], (FunctionOne) value -> {
            AppPrefs.getPrefs(context).edit().putString(field[1], (String) value).apply();
            return Unit.INSTANCE;
         }, (byte) 6).e(composer, 0);
      }
      composer.close();
      return Unit.INSTANCE;
   }

   /** A section card holding content. */
   public static void sectionCard(Object content, Composer composer, int changed) {
      LinearLayout card = composer.open(-1707493614, LinearLayout.VERTICAL);
      LinearLayout.LayoutParams margins = new LinearLayout.LayoutParams(-1, -2);
      margins.setMargins(composer.px(16), composer.px(8), composer.px(16), composer.px(8));
      card.setLayoutParams(margins);
      if (card.getBackground() == null) {
         GradientDrawable background = new GradientDrawable();
         background.setCornerRadius(composer.px(16));
         card.setBackground(background);
      }
      ((GradientDrawable) card.getBackground()).setColor(ThemeState.colors(composer).card);
      composer.call(content);
      composer.close();
   }

   /** The divider between rows. */
   public static void spacer(int changed, Composer composer) {
      View line = composer.leaf(-1343386006, View::new);
      line.setBackgroundColor((int) (ThemeState.colors(composer).B >>> 32));
      line.setLayoutParams(new LinearLayout.LayoutParams(-1, Math.max(1, composer.px(1))));
   }

   /** A row with one option of options chosen (shown by labelOf), wrapping as needed; a click hands the option to onSelect. */
   public static void choiceRow(String title, String subtitle, int icon, List options, Object selected, FunctionOne labelOf,
         FunctionOne onSelect, Composer composer, int changed) {
      composer.startReplaceableGroup(-1139420263);
      ComposeButton.settingRow(title, subtitle, icon, null, null, composer, 0, 0);
      composer.flow(1, 8f).setPadding(composer.px(56), 0, composer.px(16), composer.px(8));
      for (Object option : options) {
         composer.check(2, RadioButton::new, (String) labelOf.invoke(option), option.equals(selected), (FunctionOne) on -> {
            onSelect.invoke(option);
            return Unit.INSTANCE;
         });
      }
      composer.close();
      composer.endReplaceableGroup(false);
   }

   /** FlowRow: content (taking the flow row scope) wraps onto more lines, spaced as horizontal says. */
   public static void flowRow(UiModifier modifier, SpacedArrangement horizontal, Object vertical, Object overflow, int maxItems,
         int maxLines, Object content, Composer composer, int changed, int defaults) {
      ((Modifier) modifier).applyTo(composer.flow(-1469302046, horizontal.space));
      composer.callScoped(content);
      composer.close();
   }

   /**
    * DisposableEffect: effect runs when key changes; what it returned last (a disposer or a Runnable) is
    * disposed first.
    */
   public static void register(Object key, Function1 effect, Composer composer) {
      boolean changed = composer.changed(key);
      Object last = composer.rememberedValue();
      if (changed || last == Composer.EMPTY) {
         if (last instanceof EffectDisposer) ((EffectDisposer) last).dispose();
         if (last instanceof Runnable) ((Runnable) last).run();
         composer.updateRememberedValue(effect.invoke(new EffectScope()));
      }
   }

   /** rememberCoroutineScope: a scope on the main thread, cancelled when it leaves the composition. */
   public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Composer composer) {
      return new LaunchScope(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain())));
   }

   /** The adapter, or null when the device has none. */
   public static BluetoothAdapter bluetoothAdapter(Context context) {
      BluetoothManager manager = context.getSystemService(BluetoothManager.class);
      return manager == null ? null : manager.getAdapter();
   }

   /** The adapter state as the history log shows it. */
   public static String bluetoothStateName(Context context) {
      BluetoothAdapter adapter = bluetoothAdapter(context);
      if (adapter == null) {
         return "unavailable";
      }
      switch (adapter.getState()) {
         case BluetoothAdapter.STATE_OFF:
            return "off";
         case BluetoothAdapter.STATE_TURNING_ON:
            return "turning on";
         case BluetoothAdapter.STATE_ON:
            return "on";
         case BluetoothAdapter.STATE_TURNING_OFF:
            return "turning off";
         default:
            return "unavailable";
      }
   }

   /** Whether the node's owner takes part in autofill. */
   public static boolean isAutofillTarget(NodeOwner owner) {
      return owner.autofill;
   }

   public static boolean requestFocus(TextEditorNode node) {
      return node.requestFocus();
   }
}
