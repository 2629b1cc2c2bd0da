package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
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
      if (mode == SetupMode.BEACONS) beacons(state, composer);
      if (mode == SetupMode.NAVIGATE) showPlaces(composer);
      if (mode == SetupMode.SETTINGS) {
         if (state.screen.getValue() != null) ComposeLayout.showLayout(state, composer, 0);
         else ComposeSpacing.showSpacing(state, composer, 0);
      }
      composer.endReplaceableGroup(false);
      composer.close();
      composer.close();
      // The navigation bar: an item per tab.
      composer.open(4, LinearLayout.HORIZONTAL);
      new ComposeSlotLambda(mode, state, (byte) 5).c(Composer.SCOPE, composer, 0);
      composer.close();
      composer.close();
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) scope.block = new SetupChecklistLambda(state, changed, (byte) 0);
   }

   /**
    * The Navigate tab: the map of the saved places (their areas and points, the camera fitted to them), and per
    * place its geofence (on or off, the radius) with Save.
    */
   static void showPlaces(Composer composer) {
      composer.startReplaceableGroup(-1716396425);
      Context context = (Context) composer.consume(CompositionLocals.localContext);
      MutableState[] map = new MutableState[3]; // style loaded, style, map
      for (int i = 0; i < 3; i++) {
         Object state = composer.rememberedValue();
         if (state == Composer.EMPTY) {
            state = new MutableState(null);
            composer.updateRememberedValue(state);
         }
         map[i] = (MutableState) state;
      }
      org.maplibre.android.maps.j view = composer.leaf(1, org.maplibre.android.maps.j::new);
      view.setLayoutParams(new LinearLayout.LayoutParams(-1, composer.px(240)));
      // The bodies run at once (no scope or continuation: the (Object, Object) form, not the suspend one).
      if (composer.changed(view)) new FirmwareUploadCoroutine(view, map[0], map[1], map[2], null).invoke((Object) null, null);
      List<PlaceRecord> places = CommonHelpers.loadPlaces(context);
      List<CircleArea> circles = new ArrayList<>();
      for (PlaceRecord place : places) circles.add(new CircleArea(place.lat, place.lon, place.geofence ? place.radius : null));
      if (composer.changed(AppPrefs.getPrefs(context).getString("places", "")) | composer.changed(map[1].getValue())) {
         new AppTask(circles, map[1], null, (byte) 2).invoke((Object) null, null);
      }
      if (composer.changed(map[2].getValue())) new CameraFitCoroutine(null, 15.0, circles, map[2], null).invoke((Object) null, null);
      for (PlaceRecord place : places) {
         composer.startReplaceableGroup(place.id.hashCode());
         Object[] states = new Object[3]; // kind, geofence on, radius
         for (int i = 0; i < 3; i++) {
            states[i] = composer.rememberedValue();
            if (states[i] == Composer.EMPTY) {
               states[i] = i == 0 ? new MutableState(place.kind) : i == 1 ? new MutableState(place.geofence) : new gl1(place.radius);
               composer.updateRememberedValue(states[i]);
            }
         }
         ComposeSpacing.rememberEntryPoint((FunctionTwo) (c, f) -> {
            SettingsRows.row(place.name, place.kind.label, jn.placeKindIcon(place.kind), null, null, composer, 0, 0);
            new CarSettingsContent((qa1) states[0], (qa1) states[1], (gl1) states[2]).e(composer, 0);
            ComposeUtils.button((FunctionZero) () -> {
               ArrayList<PlaceRecord> saved = new ArrayList<>();
               for (PlaceRecord p : CommonHelpers.loadPlaces(context)) {
                  saved.add(!p.id.equals(place.id) ? p : new PlaceRecord(p.id, p.name, p.kind, p.lat, p.lon, p.address,
                        (Boolean) ((qa1) states[1]).getValue(), Math.round(((gl1) states[2]).g()), System.currentTimeMillis()));
               }
               CommonHelpers.savePlaces(context, saved, true);
               return KotlinUnit.INSTANCE;
            }, null, true, null, null, null, new ScreenContentLambda((byte) 1), composer, 0, 0);
            return KotlinUnit.INSTANCE;
         }, composer, 6);
         composer.endReplaceableGroup(false);
      }
      composer.endReplaceableGroup(false);
   }

   // ---- the Beacons tab ----

   /** The value remembered in the next slot, made on first composition. */
   static Object remember(Composer composer, java.util.function.Supplier<Object> make) {
      Object value = composer.rememberedValue();
      if (value == Composer.EMPTY) {
         value = make.get();
         composer.updateRememberedValue(value);
      }
      return value;
   }

   /** The Beacons tab: its list (the radio tiles, a card per beacon place, the scan state), then the beacon device panel. */
   static void beacons(SetupState state, Composer composer) {
      AppModel model = (AppModel) remember(composer, () -> new AppModel(composer.context()));
      Object scope = remember(composer, () -> ComposeSpacing.rememberCoroutineScope(composer));
      Object gate = remember(composer, RequestGate::new);
      ComposeHost list = new ComposeHost();
      new DispatchLambda2(model, model.context, scope, gate, state, (byte) 2).invoke(list);
      list.compose(composer);
      new ComposeSlotLambda(model, model.panel, (byte) 16).c(Composer.SCOPE, composer, 0);
   }

   /** A beacon place's card: what its beacon last sent, as BeaconReceiver stored it. */
   public static void placeScreen(Place place, AppModel model, Composer composer, int changed) {
      ComposeScreenRenderer card = new ComposeScreenRenderer(model.status(place), place, model.context, (byte) 0);
      ComposeSpacing.rememberEntryPoint(MathUtil.composableLambda(-1226355640, card, composer), composer, 6);
   }

   // ---- the rows and sections ComposeSlotLambda's items call ----

   /** A segmented button's icon: none (the segment's fill shows which one is chosen). */
   public static final FunctionTwo segmentIcon = (composer, changed) -> KotlinUnit.INSTANCE;

   /** A value's text above its content. */
   public static void detailSection(Object value, zs content, Composer composer, int changed) {
      composer.open(-1640311530, LinearLayout.VERTICAL);
      composer.text(String.valueOf(value));
      composer.call(content);
      composer.close();
   }

   /** A row showing the entry's label; a click calls onClick. */
   public static void entryRow(EntryItem entry, vf0 onClick, Composer composer, int changed) {
      ComposeButton.settingRow(entry.label, null, null, onClick, CardIcons.aboutIcon, composer, 0, 0);
   }
}
