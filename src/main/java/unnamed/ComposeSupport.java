/*
 * Builds the app's root screen and its tab bodies on a Composer that opens Android views under
 * numbered groups and hands back remembered values from slots, which are read in the same order on
 * every pass. showSetup picks a body from the mode state. The Navigate tab reads the saved places
 * from preferences, passes them to the map through coroutines that run inline, and switches to
 * placeEditor while the edit state holds a place. Place changes go through store, which replaces a
 * place by its id. Lookups run through launch, which writes their results into remembered states.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import org.maplibre.android.geometry.LatLng;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The app root and the screen hosts (and Kotlin's Continuation.intercepted(), kept here by R8). */
public final class ComposeSupport {

   /**
    * Casts to a Continuation and lets the Kotlin intrinsics wrap it with its context's
    * interceptor; returning Object keeps coroutine types out of the callers.
    */
   public static Object intercepted(Object continuation) {
      return IntrinsicsKt.intercepted((Continuation) continuation);
   }

   /** The app root: the body of the chosen tab above the tab bar. */
   public static void showSetup(SetupState state, Composer composer, int changed) {
      // This start pairs with endRestartGroup below, whose scope gets a lambda holding state and
      // changed, so the root can be re-run by itself.
      composer.startRestartGroup(-1185637542);
      composer.open(1, LinearLayout.VERTICAL);
      ScrollView scroll = composer.open(2, ScrollView::new);
      // Width -1 (match parent), height 0 and weight 1 make the scroll area take all the height
      // the tab bar leaves, so the bar stays at the bottom.
      scroll.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1f));
      composer.open(3, LinearLayout.VERTICAL);
      SetupMode mode = (SetupMode) state.mode.getValue();
      // Each tab's body has its own group, so its remembered values stay apart from the others'.
      composer.startReplaceableGroup(mode.ordinal());
      // The mode holds one value, so at most one of these four branches draws a body.
      if (mode == SetupMode.BEACONS) beacons(state, composer);
      if (mode == SetupMode.NAVIGATE) showPlaces(composer);
      if (mode == SetupMode.ACTIVITY) activityLog(composer);
      if (mode == SetupMode.SETTINGS) {
         // In Settings a non-null screen state shows that sub-screen's layout in place of the
         // settings list.
         if (state.screen.getValue() != null) ComposeLayout.showLayout(state, composer, 0);
         else ComposeSpacing.showSettings(state, composer, 0);
      }
      // Closes in reverse order of opening: the replaceable group, then the column opened at key
      // 3, then the scroll view opened at key 2.
      composer.endReplaceableGroup(false);
      composer.close();
      composer.close();
      // The navigation bar: an item per tab.
      composer.open(4, LinearLayout.HORIZONTAL);
      new ComposeSlotLambda(mode, state, (byte) 5).c(Composer.SCOPE, composer, 0);
      composer.close();
      // This close ends the outer column opened at key 1, so the bar sits below the scroll view
      // inside it.
      composer.close();
      RestartScope scope = composer.endRestartGroup();
      // A null scope means there is nothing to re-run, so no lambda is attached.
      if (scope != null) scope.block = new SetupChecklistLambda(state, changed, (byte) 0);
   }

   /** The lines of the history log the Activity tab shows. */
   public static final int HISTORY_LINES = 200;

   /** The Activity tab: the history log's last lines, newest first, a row per line ("time | category | message"). */
   static void activityLog(Composer composer) {
      List lines = BeaconScanner.HISTORY.readHistory((Context) composer.consume(CompositionLocals.localContext), HISTORY_LINES);
      LinearLayout log = composer.open(-1151040741, LinearLayout.VERTICAL);
      log.setPadding(composer.px(16), composer.px(8), composer.px(16), composer.px(8));
      // The loop walks from size-1 down to 0, so the list's last entry is drawn on top; with 200
      // lines, index 199 is the first row. An empty list leaves an empty column.
      for (int i = lines.size() - 1; i >= 0; i--) composer.text((String) lines.get(i)).setPadding(0, composer.px(4), 0, composer.px(4));
      composer.close();
   }

   /**
    * The Navigate tab: the map of the saved places (their areas and points, the camera fitted to them), "Add place",
    * and per place its geofence (on or off, the radius) with Save, Edit and Navigate (with the nav app chosen in
    * Settings; why it could not start shows above). Add place and Edit open the place editor in place of the list.
    */
   static void showPlaces(Composer composer) {
      // Both exits, the early return for the editor and the end, close this group, so starts and
      // ends stay paired.
      composer.startReplaceableGroup(-1716396425);
      Context context = (Context) composer.consume(CompositionLocals.localContext);
      MutableState[] map = new MutableState[3]; // style loaded, style, map
      // This is remember's get-or-create step written out: a slot still EMPTY on first composition
      // gets a state holding null, saved back, and later passes read that same state.
      for (int i = 0; i < 3; i++) {
         Object state = composer.rememberedValue();
         if (state == Composer.EMPTY) {
            state = new MutableState(null);
            composer.updateRememberedValue(state);
         }
         map[i] = (MutableState) state;
      }
      // leaf creates the map view once under key 1; changed(view) is true only when a new view
      // instance appears, so the setup coroutine runs once per view.
      org.maplibre.android.maps.j view = composer.leaf(1, org.maplibre.android.maps.j::new);
      view.setLayoutParams(new LinearLayout.LayoutParams(-1, composer.px(240)));
      // The bodies run at once (no scope or continuation: the (Object, Object) form, not the suspend one).
      if (composer.changed(view)) new FirmwareUploadCoroutine(view, map[0], map[1], map[2], null).invoke((Object) null, null);
      List<PlaceRecord> places = CommonHelpers.loadPlaces(context);
      List<CircleArea> circles = new ArrayList<>();
      // A place with its geofence off passes null in place of its radius.
      for (PlaceRecord place : places) circles.add(new CircleArea(place.lat, place.lon, place.geofence ? place.radius : null));
      // The single | makes both changed calls run every pass; each one stores its value in a slot,
      // and skipping one would shift every slot after it. The circles are redrawn when the stored
      // places string or the loaded style differ from the last pass.
      if (composer.changed(AppPrefs.getPrefs(context).getString("places", "")) | composer.changed(map[1].getValue())) {
         new AppTask(circles, map[1], null, (byte) 2).invoke((Object) null, null);
      }
      // Refits the camera to the circles only when the map state's value differs from the last
      // pass, such as when the map first becomes available.
      if (composer.changed(map[2].getValue())) new CameraFitCoroutine(null, 15.0, circles, map[2], null).invoke((Object) null, null);
      MutableState edit = (MutableState) remember(composer, () -> new MutableState(null)); // the place in the editor
      MutableState message = (MutableState) remember(composer, () -> new MutableState(""));
      // While a place is being edited, the editor replaces the whole list, and the group must be
      // closed before the early return.
      if (edit.getValue() != null) {
         placeEditor(context, (PlaceRecord) edit.getValue(), edit, map[2], composer);
         composer.endReplaceableGroup(false);
         return;
      }
      ComposeUtils.button(() -> {
         // A new place gets a random id, NaN coordinates (which the editor reads as no point), the
         // OTHER kind, geofence off and 150 as its radius; it lives only in the edit state until
         // Save.
         edit.setValue(new PlaceRecord(UUID.randomUUID().toString(), "", PlaceKind.OTHER, Double.NaN, Double.NaN, "", false, 150, 0L));
         return Unit.INSTANCE;
      }, null, true, null, null, null, content(new BeaconSettingsContent((byte) 23)), composer, 0, 0);
      composer.text((String) message.getValue());
      for (PlaceRecord place : places) {
         // Keying each card's group by its place id keeps the remembered kind, geofence and radius
         // with that place when other places are added or removed.
         composer.startReplaceableGroup(place.id.hashCode());
         Object[] states = new Object[3]; // kind, geofence on, radius
         for (int i = 0; i < 3; i++) {
            states[i] = composer.rememberedValue();
            if (states[i] == Composer.EMPTY) {
               // The stored place supplies these values only on first composition; changes then
               // stay in the states until Save writes them.
               states[i] = i == 0 ? new MutableState(place.kind) : i == 1 ? new MutableState(place.geofence) : new gl1(place.radius);
               composer.updateRememberedValue(states[i]);
            }
         }
         ComposeSpacing.sectionCard((Function2) (c, f) -> {
            SettingsRows.row(place.name, place.kind.label, jn.placeKindIcon(place.kind), null, null, composer, 0, 0);
            new CarSettingsContent((MutableState2) states[0], (MutableState2) states[1], (gl1) states[2]).e(composer, 0);
            composer.open(1, LinearLayout.HORIZONTAL);
            ComposeUtils.button((Function0) () -> {
               // Save takes geofence and radius from the card's states and everything else from
               // the stored place; store then replaces the saved entry that has the same id.
               store(context, new PlaceRecord(place.id, place.name, place.kind, place.lat, place.lon, place.address,
                     (Boolean) ((MutableState2) states[1]).getValue(), Math.round(((gl1) states[2]).g()), System.currentTimeMillis()));
               return Unit.INSTANCE;
            }, null, true, null, null, null, new ScreenContentLambda((byte) 1), composer, 0, 0);
            ComposeUtils.button(() -> {
               edit.setValue(place);
               return Unit.INSTANCE;
            }, null, true, null, null, null, content(new BeaconSettingsContent((byte) 27)), composer, 0, 0);
            ComposeUtils.button(() -> {
               // A Failure result puts its exception's message above the list; any other result
               // clears the message.
               Object started = BeaconScanner.launchNavigation(context, new LocationResult(place.name, place.lat, place.lon), null);
               message.setValue(started instanceof Failure ? ((Failure) started).exception.getMessage() : "");
               return Unit.INSTANCE;
            }, null, true, null, null, null, ComposeSpacing.label("Navigate"), composer, 0, 0);
            composer.close();
            return Unit.INSTANCE;
         }, composer, 6);
         composer.endReplaceableGroup(false);
      }
      composer.endReplaceableGroup(false);
   }

   /** Saves place in the place of the saved one with its id, or as a new one. */
   static void store(Context context, PlaceRecord place) {
      ArrayList<PlaceRecord> saved = new ArrayList<>();
      // Drops every entry with the same id, so repeated ids collapse into one, and appends the new
      // version at the end; an id not yet saved is simply added.
      for (PlaceRecord p : CommonHelpers.loadPlaces(context)) if (!p.id.equals(place.id)) saved.add(p);
      saved.add(place);
      CommonHelpers.savePlaces(context, saved, true);
   }

   /**
    * The place editor: the name; an address (or "lat, lon") search whose results are listed, or the current location,
    * either setting the point and its address and centring the map on it; the kind; the geofence and its radius.
    * Save (off without a name or a point) stores the place, Delete deletes a saved one, Cancel leaves it as it was.
    */
   static void placeEditor(Context context, PlaceRecord place, MutableState edit, MutableState map, Composer composer) {
      composer.startReplaceableGroup(-1491395131);
      MutableState name = (MutableState) remember(composer, () -> new MutableState(place.name));
      MutableState query = (MutableState) remember(composer, () -> new MutableState(""));
      // A NaN latitude marks a place with no point yet, as made by Add place, so the editor starts
      // with no point chosen.
      MutableState point = (MutableState) remember(composer, () -> Double.isNaN(place.lat) ? new MutableState(null)
            : new MutableState(new LocationResult(place.address, place.lat, place.lon)));
      MutableState results = (MutableState) remember(composer, () -> new MutableState(List.of()));
      MutableState message = (MutableState) remember(composer, () -> new MutableState(""));
      MutableState kind = (MutableState) remember(composer, () -> new MutableState(place.kind));
      MutableState geofence = (MutableState) remember(composer, () -> new MutableState(place.geofence));
      gl1 radius = (gl1) remember(composer, () -> new gl1(place.radius));
      Object scope = remember(composer, () -> ComposeSpacing.rememberCoroutineScope(composer));
      // pick sets the point, empties the result list and the message, and centres the map on the
      // point with no circles, passing 15.0.
      java.util.function.Consumer<LocationResult> pick = found -> {
         point.setValue(found);
         results.setValue(List.of());
         message.setValue("");
         new CameraFitCoroutine(new LatLng(found.latitude, found.longitude), 15.0, List.of(), map, null).invoke((Object) null, null);
      };
      // A point with the reverse lookup's address, or its coordinates when that finds nothing.
      java.util.function.BiConsumer<Double, Double> locate = (lat, lon) -> launch(scope,
            done -> GeocoderHelper.INSTANCE.reverseGeocode(context, lat, lon, done), address -> pick.accept(new LocationResult(
                  address != null ? (String) address : String.format(Locale.US, "%.5f, %.5f", lat, lon), lat, lon)));
      ComposeSpacing.sectionCard((Function2) (c, f) -> {
         LinearLayout form = composer.open(1, LinearLayout.VERTICAL);
         form.setPadding(composer.px(16), composer.px(8), composer.px(16), composer.px(8));
         z51.a((String) name.getValue(), (FunctionOne) text -> {
            name.setValue(text);
            return Unit.INSTANCE;
         }, null, true, null, new BeaconSettingsContent((byte) 29), null, null, false, null, null, null, true, 1, 1, null, null,
               composer, 0, 0, 0);
         new CarSettingsContent("Address, or \"lat, lon\"", query.getValue(), (FunctionOne) text -> {
            query.setValue(text);
            return Unit.INSTANCE;
         }, (byte) 6).e(composer, 0);
         ComposeUtils.button(() -> {
            // On success the list found replaces the results, and an empty list shows "Nothing
            // found"; a failed search leaves everything as it was.
            launch(scope, done -> GeocoderHelper.INSTANCE.searchLocation(context, (String) query.getValue(), done), found -> {
               results.setValue(found);
               message.setValue(((List) found).isEmpty() ? "Nothing found" : "");
            });
            return Unit.INSTANCE;
         }, null, true, null, null, null, (Function3) (slotScope, inner, changed) -> {
            new BeaconSettingsContent((byte) 0).e(inner, changed);
            return composer.text("Search");
         }, composer, 0, 0);
         // Group key 2 wraps the list, whose length varies, so the buttons after it keep their
         // slots whatever the count.
         composer.startReplaceableGroup(2);
         for (Object found : (List) results.getValue()) {
            LocationResult result = (LocationResult) found;
            // A result labelled "Coordinates" gets a reverse lookup for its address before being
            // picked; other results are picked as they are.
            ComposeButton.settingRow(result.label, null, null, (Function0) () -> {
               if (result.label.equals("Coordinates")) locate.accept(result.latitude, result.longitude); // a "lat, lon" search
               else pick.accept(result);
               return Unit.INSTANCE;
            }, null, composer, 0, 0);
         }
         composer.endReplaceableGroup(false);
         ComposeUtils.button(() -> {
            // A null here covers both missing access and no known fix, so the message names both
            // causes.
            Location here = lastLocation(context);
            if (here == null) message.setValue("No location known: allow location access and turn location on");
            else locate.accept(here.getLatitude(), here.getLongitude());
            return Unit.INSTANCE;
         }, null, true, null, null, null, new ScreenContentLambda((byte) 0), composer, 0, 0);
         LocationResult at = (LocationResult) point.getValue();
         // Locale.US keeps the decimal point: a point labelled Home at 52.1, 4.3 shows as "Home
         // (52.10000, 4.30000)", and a reverse lookup that finds nothing labels it "52.10000,
         // 4.30000".
         composer.text(at == null ? "No point chosen" : String.format(Locale.US, "%s (%.5f, %.5f)", at.label, at.latitude, at.longitude));
         composer.text((String) message.getValue());
         ComposeSpacing.choiceRow("Kind", null, 0, List.of(PlaceKind.values()), kind.getValue(), k -> ((PlaceKind) k).label, k -> {
            kind.setValue(k);
            return Unit.INSTANCE;
         }, composer, 0);
         new CarSettingsContent(kind, geofence, radius).e(composer, 0);
         composer.open(3, LinearLayout.HORIZONTAL);
         // Trimmed, so a name made only of spaces counts as empty and keeps Save off.
         String named = ((String) name.getValue()).trim();
         // Save is enabled only with a name and a point, which keeps at non-null inside the click;
         // clearing edit returns to the list.
         ComposeUtils.button(() -> {
            store(context, new PlaceRecord(place.id, named, (PlaceKind) kind.getValue(), at.latitude, at.longitude, at.label,
                  (Boolean) geofence.getValue(), Math.round(radius.g()), System.currentTimeMillis()));
            edit.setValue(null);
            return Unit.INSTANCE;
         }, null, !named.isEmpty() && at != null, null, null, null, new ScreenContentLambda((byte) 1), composer, 0, 0);
         // Group key 4 wraps the optional Delete, so whether it shows does not shift the later
         // slots.
         composer.startReplaceableGroup(4);
         // Delete shows only for a place that is already saved; a new one from Add place has no
         // stored entry yet.
         if (CommonHelpers.findPlaceById(context, place.id) != null) ComposeUtils.button(() -> {
            CommonHelpers.deletePlace(context, place.id);
            edit.setValue(null);
            return Unit.INSTANCE;
         }, null, true, null, null, null, new ScreenContentLambda((byte) 2), composer, 0, 0);
         composer.endReplaceableGroup(false);
         ComposeUtils.button(() -> {
            edit.setValue(null);
            return Unit.INSTANCE;
         }, null, true, null, null, null, new ScreenContentLambda((byte) 8), composer, 0, 0);
         composer.close();
         composer.close();
         return Unit.INSTANCE;
      }, composer, 6);
      composer.endReplaceableGroup(false);
   }

   /** The phone's newest last known location, or null when there is none or no access (which is then asked for). */
   static Location lastLocation(Context context) {
      String[] access = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
      // Either fine or coarse access is enough; only when both are denied does it ask, with
      // request code 18, and only an Activity can ask.
      if (context.checkSelfPermission(access[0]) != PackageManager.PERMISSION_GRANTED
            && context.checkSelfPermission(access[1]) != PackageManager.PERMISSION_GRANTED) {
         if (context instanceof Activity) ((Activity) context).requestPermissions(access, 18);
         return null;
      }
      LocationManager manager = context.getSystemService(LocationManager.class);
      Location newest = null;
      // getProviders(true) lists only the enabled providers; their last fixes are compared by time
      // and the newest wins. No providers or no fixes gives null.
      for (String provider : manager.getProviders(true)) {
         Location known = manager.getLastKnownLocation(provider);
         if (known != null && (newest == null || known.getTime() > newest.getTime())) newest = known;
      }
      return newest;
   }

   /** Runs a suspend call (handed its continuation) in scope, on the main thread, and hands its result to then. */
   static void launch(Object scope, java.util.function.Function<Continuation<Object>, Object> call, java.util.function.Consumer<Object> then) {
      // async with DEFAULT start schedules the call in scope; async's continuation goes straight
      // to call, which must either return its value or suspend and later resume that continuation.
      Deferred<Object> result = BuildersKt.async((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (Function2<CoroutineScope, Continuation<? super Object>, Object>) (s, done) -> call.apply((Continuation<Object>) done));
      // The handler runs on success, failure and cancellation alike; then runs only for a null
      // cause, so a failed or cancelled call delivers nothing.
      result.invokeOnCompletion(error -> {
         if (error == null) then.accept(result.getCompleted());
         return kotlin.Unit.INSTANCE;
      });
   }

   /** A slot drawn as a button's content. */
   static Function3 content(kg0 slot) {
      // Adapts slot's two-argument e to the three-argument content form by dropping the scope.
      return (scope, c, changed) -> slot.e(c, changed);
   }

   // ---- the Beacons tab ----

   /** The value remembered in the next slot, made on first composition. */
   static Object remember(Composer composer, java.util.function.Supplier<Object> make) {
      // Slots are read by position, so calls must come in the same order on every pass; EMPTY
      // appears only on the first pass, the one time make runs.
      Object value = composer.rememberedValue();
      if (value == Composer.EMPTY) {
         value = make.get();
         composer.updateRememberedValue(value);
      }
      return value;
   }

   /** The Beacons tab: its list (the radio tiles, a card per beacon place, the scan state), then the beacon device panel. */
   static void beacons(SetupState state, Composer composer) {
      // The model, scope and gate are made on first composition and reused after that; the model
      // is built from the composer's context.
      AppModel model = (AppModel) remember(composer, () -> new AppModel(composer.context()));
      Object scope = remember(composer, () -> ComposeSpacing.rememberCoroutineScope(composer));
      Object gate = remember(composer, RequestGate::new);
      // The lambda first fills the host with items, compose then draws them, and the device panel
      // follows below.
      ComposeHost list = new ComposeHost();
      new DispatchLambda2(model, model.context, scope, gate, state, (byte) 2).invoke(list);
      list.compose(composer);
      new ComposeSlotLambda(model, model.panel, (byte) 16).c(Composer.SCOPE, composer, 0);
   }

   /** A beacon place's card: what its beacon last sent, as BeaconReceiver stored it. */
   public static void placeScreen(Place place, AppModel model, Composer composer, int changed) {
      ComposeScreenRenderer card = new ComposeScreenRenderer(model.status(place), place, model.context, (byte) 0);
      ComposeSpacing.sectionCard(MathUtil.composableLambda(-1226355640, card, composer), composer, 6);
   }

   // ---- the rows and sections ComposeSlotLambda's items call ----

   /** A segmented button's icon: none (the segment's fill shows which one is chosen). */
   public static final Function2 segmentIcon = (composer, changed) -> Unit.INSTANCE;

   /** A value's text above its content. */
   public static void detailSection(Object value, zs content, Composer composer, int changed) {
      composer.open(-1640311530, LinearLayout.VERTICAL);
      // String.valueOf shows a null value as "null" rather than throwing.
      composer.text(String.valueOf(value));
      composer.call(content);
      composer.close();
   }

   /** A row showing the entry's label; a click calls onClick. */
   public static void entryRow(EntryItem entry, vf0 onClick, Composer composer, int changed) {
      ComposeButton.settingRow(entry.label, null, null, onClick, CardIcons.aboutIcon, composer, 0, 0);
   }
}
