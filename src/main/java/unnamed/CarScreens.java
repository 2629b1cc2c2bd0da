/*
 * Builds the car settings pages as composable functions that each open a restart group, fold the
 * caller's changed bits into a dirty mask, skip their body when shouldExecute says so, and
 * otherwise lay out a Scaffold whose content lambdas share state created here. Per-page state
 * lives in remembered MutableState slots seeded from AppPrefs or the shared preferences only on
 * first composition, so a preference changed elsewhere is not reread while the slot exists.
 * showDestinationPicker holds the chosen kind and opens showStoreSection or showVisitDays beneath
 * its card. The static tables map day numbers, Sunday as 1 through Saturday as 7, to short and
 * full labels.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CarScreens {
   /**
    * Pairs of day number and two-letter label in display order Monday to Sunday; Sunday is
    * numbered 1 and Monday 2, the same numbering as the java.util.Calendar day constants.
    */
   public static final List shortDays;
   /**
    * Day number to full English name, keyed by the same Integer objects as shortDays.
    */
   public static final Map dayNames;

   /**
    * Shows the store choice page; initial is the preselected value and onSelect receives the
    * choice, and both feed the remembered back action and the content lambda.
    */
   public static final void showStoreSection(final String initial, final FunctionOne onSelect, Composer composer, int changed) {
      composer.startRestartGroup(-1620973834);
      // Each parameter adds two bits to changed: initial adds 32 when composer.changed reports a
      // change and 16 otherwise, onSelect adds 256 or 128 the same way using instance identity.
      int dirty = changed | (composer.changed(initial) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);

      // Mask 147 keeps bits 1 and 2 plus the unchanged bits 16 and 128; with changed 6 from
      // showDestinationPicker and both parameters unchanged, 150 & 147 is 146, so the second
      // argument is false and shouldExecute decides whether to skip.
      if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         composer.skipToGroupEnd();
      } else {
         Context ctx = (Context)composer.consume(CompositionLocals.localContext);
         // Places are reloaded on every pass that runs the body; they are not remembered.
         List places = CommonHelpers.loadPlaces(ctx);
         // 1 when dirty marks onSelect (bits 896 equal 256) or initial (bits 112 equal 32) as
         // changed, which forces a new back action even though the slot already holds one.
         int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
         Object remembered = composer.rememberedValue();
         if (invalid != 0 || remembered == ComposerCompanion.empty) {
            remembered = new StoreSectionLambda(onSelect, initial, (byte) 1);
            composer.updateRememberedValue(remembered);
         }

         // The first Scaffold slot, which the other pages fill with their back Supplier, here
         // takes the remembered StoreSectionLambda built from onSelect and initial; places,
         // initial and onSelect also go to the content lambda.
         ComposeHelpers.Scaffold((Supplier)remembered, ComposeHelpers.composableLambda(413581230, new SectionLambda(onSelect, initial), composer), null, null, null,
               ComposeHelpers.composableLambda(1356293930, new EmptyContent((byte) 4), composer), ComposeHelpers.composableLambda(1591972105, new CarSettingsContent(places, initial, onSelect, (byte) 21), composer),
               null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284);
      }

      // The restart block stores the caller's changed rather than dirty, so the parameter bits are
      // worked out again from the arguments.
      RestartScope restartGroup = composer.endRestartGroup();
      if (restartGroup != null) {
         restartGroup.block = new SectionLambda(initial, onSelect, changed);
      }

   }

   /**
    * Shows the Spotify connection page; back goes to the Scaffold and, with ctx and the client id
    * state, to SpotifyClientIdSave.
    */
   public static final void showSpotifyConnection(final Supplier back, Composer composer, int changed) {
      composer.startRestartGroup(-93482389);

      // Only bits 1 and 2 of changed count here: a low pair equal to 2 makes the second argument
      // false, and 0, 1 or 3 make it true.
      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipToGroupEnd();
      } else {
         Context ctx = (Context)composer.consume(CompositionLocals.localContext);
         // Slots are read in a fixed sequence, scope, client id, status, pending, then callback;
         // each rememberedValue call returns the next slot, so adding or moving one shifts which
         // object every later cast receives.
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         if (remembered == empty) {
            // The coroutine scope is created once and reused by every later pass through this
            // group.
            remembered = ComposeSpacing.rememberCoroutineScope(composer);
            composer.updateRememberedValue(remembered);
         }

         final CoroutineScope scope = (CoroutineScope)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            String clientId = AppPrefs.INSTANCE.getSpotifyClientId(ctx);
            // A missing stored client id becomes an empty string so the state never starts as
            // null.
            remembered = StateHelpers.mutableStateOf(clientId == null ? "" : clientId);
            composer.updateRememberedValue(remembered);
         }

         final MutableState spotifyId = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // Status starts as null and is shared by DispatchLambda, DispatchComposable and
            // TitleLambda.
            remembered = StateHelpers.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
         }

         final MutableState status = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // pending starts false; DispatchLambda and DispatchComposable both receive the same
            // state object.
            remembered = StateHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         final MutableState pending = (MutableState)remembered;
         ResultContract contract = new ResultContract((byte) 1);
         // The callback is rebuilt only when scope or ctx is a different instance. status and
         // pending come from the slots above and are not part of this check.
         boolean invalid = composer.changedInstance(scope) | composer.changedInstance(ctx);
         Object callback = composer.rememberedValue();
         if (invalid || callback == empty) {
            DispatchLambda dispatch = new DispatchLambda(scope, status, pending, ctx, (byte) 12);
            composer.updateRememberedValue(dispatch);
            callback = dispatch;
         }

         // The launcher pairs the result contract with the remembered callback; DispatchComposable
         // is the only lambda here that receives it.
         final Remembered launcher = Dispatchers.rememberValue(contract, (FunctionOne)callback, composer, 0);
         // spotifyId reaches the content, the save action and the title lambda as one state
         // object, so a value written by any of them is what the others read on the next pass.
         ComposeHelpers.Scaffold(back, ComposeHelpers.composableLambda(126323379, new DispatchComposable(ctx, launcher, spotifyId, pending, status, (byte) 5), composer), null,
               ComposeHelpers.composableLambda(-1907070667, new SpotifyClientIdSave(ctx, back, spotifyId, (byte) 1), composer), null, ComposeSpacing.SPOTIFY_CONNECTION_TITLE,
               ComposeHelpers.composableLambda(1485289208, new TitleLambda(spotifyId, status, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
      }

      RestartScope restartGroup = composer.endRestartGroup();
      if (restartGroup != null) {
         restartGroup.block = new ScreenBlock(back, changed, (byte) 7);
      }

   }

   /**
    * Shows the playlist page; the typed text is parsed into a playlist ID on every pass, and that
    * ID, or null, goes to both the content and the action lambdas.
    */
   public static final void showPlaylistPicker(final Supplier back, Composer composer, int changed) {
      composer.startRestartGroup(-1544577214);

      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipToGroupEnd();
      } else {
         Context ctx = (Context)composer.consume(CompositionLocals.localContext);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         if (remembered == empty) {
            String playlist = AppPrefs.INSTANCE.getSpotifyPlaylist(ctx);
            // A stored ID is shown as a full URI by prefixing spotify:playlist:, which the pattern
            // below parses back to the bare ID; no stored ID gives an empty field.
            remembered = StateHelpers.mutableStateOf(playlist != null ? "spotify:playlist:".concat(playlist) : "");
            composer.updateRememberedValue(remembered);
         }

         // Held as ReadableState because this method only reads it; CarSettingsContent receives
         // the same object.
         final ReadableState spotifyInput = (MutableState)remembered;
         remembered = composer.rememberedValue();
         String playlistId = null;
         if (remembered == empty) {
            String storedName = AppPrefs.INSTANCE.getPrefs(ctx).getString("spotify_playlist_name", null);
            // Without a stored name the name field starts as CarList.
            remembered = StateHelpers.mutableStateOf(storedName == null ? "CarList" : storedName);
            composer.updateRememberedValue(remembered);
         }

         final MutableState playlistName = (MutableState)remembered;
         String input = (String)spotifyInput.getValue();
         // The pattern takes an optional playlist/ or playlist: prefix followed by 22 letters or
         // digits and captures those 22 in group 1; for spotify:playlist: plus a 22-character ID,
         // the word spotify is too short to match alone, so the first match starts at playlist:
         // and group 1 is the ID. A bare ID also matches, and a longer run yields its first 22
         // characters.
         Pattern pattern = Pattern.compile("(?:playlist[/:])?([A-Za-z0-9]{22})");
         // Trimming first lets pasted text with surrounding spaces or a trailing newline still
         // match.
         String trimmed = StringsKt.trim(input).toString();
         Matcher matcher = pattern.matcher(trimmed);
         // The search starts at index 0; a null result leaves playlistId null.
         MatchResult match = RegexHelpers.findMatch(matcher, 0, trimmed);
         if (match != null) {
            playlistId = (String)((GroupList)match.getGroups()).get(1);
         }

         // playlistId is not remembered: it is recomputed from spotifyInput on each pass and
         // passed to ContentLambda and CarSettingsContent along with the shared name state.
         ComposeHelpers.Scaffold(back, ComposeHelpers.composableLambda(-789984262, new ContentLambda(playlistId, ctx, back, playlistName), composer), null,
               ComposeHelpers.composableLambda(1107512504, new ScreenBlock(back, (byte) 8), composer), null, ComposeSpacing.SPOTIFY_PLAYLIST_TITLE,
               ComposeHelpers.composableLambda(1806274005, new CarSettingsContent(playlistId, spotifyInput, playlistName, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
      }

      RestartScope restartGroup = composer.endRestartGroup();
      if (restartGroup != null) {
         restartGroup.block = new ScreenBlock(back, changed, (byte) 9);
      }

   }

   /**
    * Shows the destination card and below it a sub-page chosen by the kind state: store opens
    * showStoreSection, visit opens showVisitDays, and any other value, including the initial null,
    * adds nothing.
    */
   public static final void showDestinationPicker(final SetupState setupState, Composer composer, int changed) {
      composer.startRestartGroup(-657160077);
      // Only setupState contributes a parameter bit here: 4 when its instance changed, 2
      // otherwise.
      int dirty = (composer.changedInstance(setupState) ? 4 : 2) | changed;

      if (!composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         composer.skipToGroupEnd();
      } else {
         final Context ctx = (Context)composer.consume(CompositionLocals.localContext);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         if (remembered == empty) {
            // kind starts null, so no sub-page shows at first; the card lambda and both sub-page
            // callbacks receive this same state.
            remembered = StateHelpers.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
         }

         final MutableState kind = (MutableState)remembered;
         // Home and office records are looked up on every pass and handed to the card lambda.
         PlaceRecord home = CommonHelpers.findPlaceByKind(ctx, PlaceKind.HOME);
         PlaceRecord office = CommonHelpers.findPlaceByKind(ctx, PlaceKind.OFFICE);
         ComposeSpacing.sectionCard(ComposeHelpers.composableLambda(-988945133, new DispatchComposable(ctx, home, office, setupState, kind, (byte) 4), composer), composer, 6);
         String selected = (String)kind.getValue();
         // Each branch sits in its own replaceable group with a distinct key, so slots remembered
         // in one branch are not read as the other branch's slots when kind switches.
         if (Intrinsics.areEqual(selected, "store")) {
            composer.startReplaceableGroup(-170544866);
            // The preferred store is read from preferences each time this branch runs rather than
            // remembered.
            final String preferredStore = AppPrefs.INSTANCE.getPrefs(ctx).getString("store_place", null);
            boolean contextChanged = composer.changedInstance(ctx);
            Object onSelect = composer.rememberedValue();
            if (contextChanged || onSelect == empty) {
               // TaskFunction holds ctx and kind and is rebuilt only when ctx is a different
               // instance.
               onSelect = new TaskFunction(ctx, kind, (byte) 17);
               composer.updateRememberedValue(onSelect);
            }

            // changed 6 sets bits 2 and 4 with bit 1 clear, and bit 4 is outside the 147 mask, so
            // inside showStoreSection the skip test depends only on whether initial and onSelect
            // changed.
            showStoreSection(preferredStore, (FunctionOne)onSelect, composer, 6);
            composer.endReplaceableGroup(false);
         } else if (Intrinsics.areEqual(selected, "visit")) {
            composer.startReplaceableGroup(-170540882);
            Object onBack = composer.rememberedValue();
            if (onBack == empty) {
               // The back action is remembered once with no key, since kind is the same state
               // object on every pass.
               onBack = new VisitLambda(kind, (byte) 29);
               composer.updateRememberedValue(onBack);
            }

            showVisitDays((Supplier)onBack, composer, 6);
            composer.endReplaceableGroup(false);
         } else {
            // An empty group with its own key stands in when kind is neither store nor visit.
            composer.startReplaceableGroup(-991768145);
            composer.endReplaceableGroup(false);
         }
      }

      RestartScope restartGroup = composer.endRestartGroup();
      if (restartGroup != null) {
         restartGroup.block = new SetupChecklistLambda(setupState, changed, (byte) 5);
      }

   }

   /**
    * Shows the weekly visit page with the chosen place and day held in state and the candidate
    * places listed below.
    */
   public static final void showVisitDays(final Supplier back, Composer composer, int changed) {
      composer.startRestartGroup(180873619);

      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipToGroupEnd();
      } else {
         final Context ctx = (Context)composer.consume(CompositionLocals.localContext);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         if (remembered == empty) {
            // The place state is seeded once from AppPrefs; later changes to the stored value are
            // not reread while the slot exists.
            remembered = StateHelpers.mutableStateOf(AppPrefs.INSTANCE.getVisitPlace(ctx));
            composer.updateRememberedValue(remembered);
         }

         final MutableState place = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // With no stored visit_day the state starts at 2, which dayNames maps to Monday.
            remembered = StateHelpers.mutableStateOf(AppPrefs.INSTANCE.getPrefs(ctx).getInt("visit_day", 2));
            composer.updateRememberedValue(remembered);
         }

         MutableState day = (MutableState)remembered;
         // The filtered list is rebuilt from loadPlaces on every pass; if nothing remains it still
         // reaches CarSettingsContent as an empty list.
         Iterable allPlaces = CommonHelpers.loadPlaces(ctx);
         ArrayList places = new ArrayList<>();

         // Home and office are handled elsewhere, keep only the other places
         for (Object element : allPlaces) {
            PlaceKind kind = ((PlaceRecord)element).kind;
            if (kind != PlaceKind.HOME && kind != PlaceKind.OFFICE) {
               places.add(element);
            }
         }

         // ContentLambda gets ctx, back and both states, and CarSettingsContent gets the filtered
         // places with the same day and place states, so both work on one selection.
         ComposeHelpers.Scaffold(back, ComposeHelpers.composableLambda(592831563, new ContentLambda(ctx, back, place, day, (byte) 6), composer), null,
               ComposeHelpers.composableLambda(-1313571703, new ScreenBlock(back, (byte) 5), composer), null, ComposeSpacing.WEEKLY_VISIT_TITLE,
               ComposeHelpers.composableLambda(121790694, new CarSettingsContent(places, day, place, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
      }

      RestartScope restartGroup = composer.endRestartGroup();
      if (restartGroup != null) {
         restartGroup.block = new ScreenBlock(back, changed, (byte) 6);
      }

   }

   /**
    * Shows a titled time-of-day range with a slider over one full day; times are minutes since
    * midnight, edits live in local state, and onChange is reached only through the finish
    * listener.
    */
   public static final void showTimeRange(final String title, final IntRange initial, final FunctionOne onChange, Composer composer, int changed) {
      composer.startRestartGroup(488139976);
      int dirty = changed | (composer.changedInstance(initial) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128);

      if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         composer.skipToGroupEnd();
      } else {
         // initial is also compared with composer.changed; a changed range replaces the state,
         // discarding slider edits not yet reported.
         boolean initialChanged = composer.changed(initial);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         if (initialChanged || remembered == empty) {
            // IntRange ends become floats because TimeRange is built from floats.
            float first = initial.first;
            float last = initial.last;
            remembered = StateHelpers.mutableStateOf(new TimeRange(first, last));
            composer.updateRememberedValue(remembered);
         }

         MutableState range = (MutableState)remembered;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier columnModifier = ComposeHelpers.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
         MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(CollectionsKt.topArrangement, Reflector.topAlign, composer, 0);
         int keyHash = Long.hashCode(composer.compositionKey);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier appliedModifier = JsonConverter.applyModifier(composer, columnModifier);
         ComposeMeta.instance.getClass();
         // A new node is created when inserting and the existing one reused otherwise; the
         // updateIfChanged calls that follow set measure policy, locals, key hash and modifier on
         // that node.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         CommonHelpers.updateIfChanged(Reflector.STATE_2, composer, measurePolicy);
         CommonHelpers.updateIfChanged(Reflector.STATE_1, composer, localMap);
         Integer boxedKeyHash = keyHash;
         CommonHelpers.updateIfChanged(Reflector.STATE_3, composer, boxedKeyHash);
         CommonHelpers.emitUnit(composer);
         CommonHelpers.updateIfChanged(Reflector.STATE_0, composer, appliedModifier);
         Object[] startParts = new Object[2];
         // Float minutes are truncated before splitting: 570.7 becomes 570, then 570 / 60 = 9 and
         // 570 % 60 = 30, shown as 09:30.
         int startMinutes = (int)((TimeRange)range.getValue()).first;
         startParts[0] = startMinutes / 60;
         startParts[1] = startMinutes % 60;
         String startText = String.format("%02d:%02d", Arrays.copyOf(startParts, 2));
         Object[] endParts = new Object[2];
         // The end of a full day, 1440 minutes, formats as 24:00.
         int endMinutes = (int)((TimeRange)range.getValue()).last;
         endParts[0] = endMinutes / 60;
         endParts[1] = endMinutes % 60;
         ComposeButton.settingRow(title, Strings.concat(startText, " \u2013 ", String.format("%02d:%02d", Arrays.copyOf(endParts, 2))), R.drawable.ic_time_range, null, null, composer, 6, 24);
         TimeRange value = (TimeRange)range.getValue();
         // The slider bounds run from 0 to 1440 minutes.
         TimeRange fullDay = new TimeRange(0.0F, 1440.0F);
         Modifier sliderModifier = ComposeHelpers.padding(modifier, 56.0F, 0.0F, 16.0F, 0.0F, 10);
         boolean rangeChanged = composer.changed(range);
         Object valueListener = composer.rememberedValue();
         if (rangeChanged || valueListener == empty) {
            // The value listener receives only range and is rebuilt only when range changes.
            valueListener = new TimeRangeChange(range, (byte) 3);
            composer.updateRememberedValue(valueListener);
         }

         FunctionOne onValueChanged = (FunctionOne)valueListener;
         // The finish listener is rebuilt when onChange changed (dirty bits 896 equal 256) or
         // range changed; it is the only listener built with onChange.
         boolean finishInvalid = ((dirty & 896) == 256) | composer.changed(range);
         Object finishListener = composer.rememberedValue();
         if (finishInvalid || finishListener == empty) {
            finishListener = new RadioLambda(onChange, range, (byte) 14);
            composer.updateRememberedValue(finishListener);
         }

         MapsKt.renderSlider(value, onValueChanged, sliderModifier, false, fullDay, 47, (Supplier)finishListener, composer, 196992);
         composer.endReplaceableGroup(true);
      }

      RestartScope restartGroup = composer.endRestartGroup();
      if (restartGroup != null) {
         restartGroup.block = new CarSettingsContent(title, initial, onChange, changed, (byte) 22);
      }

   }

   static {
      // Both tables share the same Integer keys and list Monday first, with Sunday, numbered 1,
      // placed last.
      Pair[] dayPairs = new Pair[7];
      Pair[] shortDayPairs = new Pair[7];
      Integer monday = 2;
      shortDayPairs[0] = new Pair(monday, "Mo");
      Integer tuesday = 3;
      shortDayPairs[1] = new Pair(tuesday, "Tu");
      Integer wednesday = 4;
      shortDayPairs[2] = new Pair(wednesday, "We");
      Integer thursday = 5;
      shortDayPairs[3] = new Pair(thursday, "Th");
      Integer friday = 6;
      shortDayPairs[4] = new Pair(friday, "Fr");
      Integer saturday = 7;
      shortDayPairs[5] = new Pair(saturday, "Sa");
      Integer sunday = 1;
      shortDayPairs[6] = new Pair(sunday, "Su");
      shortDays = CollectionsKt.listOf(shortDayPairs);
      dayPairs[0] = new Pair(monday, "Monday");
      dayPairs[1] = new Pair(tuesday, "Tuesday");
      dayPairs[2] = new Pair(wednesday, "Wednesday");
      dayPairs[3] = new Pair(thursday, "Thursday");
      dayPairs[4] = new Pair(friday, "Friday");
      dayPairs[5] = new Pair(saturday, "Saturday");
      dayPairs[6] = new Pair(sunday, "Sunday");
      dayNames = MapsKt.mapOf(dayPairs);
   }
}
