/*
 * A single two-argument lambda that runs one of six composable bodies, picked by caseId, over up
 * to five captured objects. invoke takes a UiComposer and an Integer of change flags. Most bodies
 * first ask shouldExecute and call skipToGroupEnd when told not to run. Callbacks are cached in
 * composer slots through rememberedValue and updateRememberedValue, and are rebuilt only when a
 * checked input changed or the slot still holds the empty marker. The bodies cover a back-stack
 * entry screen, a box with content and a button, two dialog buttons, a nav host and a settings
 * screen for automatic navigation.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchComposable implements Function2<Object, Object, Object> {
		
  /**
   * Chooses the body in invoke: 0 to 4 select their own case and any other value runs the default
   * body.
   */
  public final byte caseId;
  
  /**
   * captured1 to captured5 are untyped here; each case casts them to the types it expects, so a
   * caseId paired with the wrong objects fails with ClassCastException.
   */
  public final Object captured5;
  public final Object captured4;
  public final Object captured3;
  public final Object captured2;
  public final Object captured1;

  
  public DispatchComposable(Object d2data1, Object d2data2, Object d2data3, Object d2data4, Object d2data5, byte caseId) {
    this.caseId = caseId;
    captured1 = d2data1;
    captured2 = d2data2;
    captured3 = d2data3;
    captured4 = d2data4;
    captured5 = d2data5;
  }

  /**
   * Always yields caseId 3, the nav-host body, and stores hostState in captured5.
   */
  public DispatchComposable(RouteArgs navArgs, RouteController controller, Object d2data3, Object d2data4, NavHostState hostState, int defaults) {
    this.caseId = 3;
    captured1 = navArgs;
    captured2 = controller;
    captured3 = d2data3;
    captured4 = d2data4;
    captured5 = hostState;
  }



  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Shared by the bodies: the factory for new layout nodes, the marker a slot holds before
    // anything is remembered in it, and the Unit every branch returns.
    NodeFactory nodeFactory = LayoutNodes.FACTORY;
    SlotMarker empty = RememberSlots.EMPTY;
    Unit unit = Unit.INSTANCE;
    
    switch (caseId) {
      case 0: {
        BackStackEntry entry = (BackStackEntry) captured1;
        ModelHolder model = (ModelHolder) captured2;
        ScreenState screenState = (ScreenState) captured3;
        ScreenCallbacks callbacks = (ScreenCallbacks) captured4;
        EntryModel entryModel = (EntryModel) captured5;

        UiComposer composer = (UiComposer) obj;
        int flags0 = ((Integer) obj2).intValue();
        // The second argument is false only when the low two flag bits equal 2, for example flags
        // 2 or 6; flags 0, 1 or 3 give true. Bit 0 is passed through as it is.
        if (composer.shouldExecute(flags0 & 1, (flags0 & 3) != 2)) {

          // Uses | rather than || so both changedInstance checks run on every pass.
          boolean arg1 = composer.changedInstance(entry) | composer.changedInstance(model);
          Object rv = composer.rememberedValue();
          // The cached LayoutMode is reused unless entry or model changed or the slot is still
          // empty.
          if (arg1 || rv == empty) {
            LayoutMode effect = new LayoutMode(callbacks, entry, model, (byte) 9);
            composer.updateRememberedValue(effect);
            rv = effect;
          }
          ComposeSpacing.register(entry, (FunctionOne) rv, composer);
          // The entry content is wrapped by composableLambda under a fixed key and captures
          // entryModel and entry.
          EntryHost.content(entry, screenState, ComposeLambdas.composableLambda(-497631156, new EntryContent(entryModel, entry, (byte) 17), composer), composer, 384);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }


      case 1: {
        UiModifier modifier = (UiModifier) captured1;
        MutableState2 state4 = (MutableState2) captured2; 
        ScopeLambda content = (ScopeLambda) captured3;
        ComposeButtonHolder buttonHolder = (ComposeButtonHolder) captured4;
        Function0 clickAction = (Function0) captured5;

        UiComposer composer2 = (UiComposer) obj;
        int res = ((Integer) obj2).intValue();
        if (composer2.shouldExecute(res & 1, (res & 3) != 2)) {

          Object rv = composer2.rememberedValue();


          // No input is checked here, so the StateSetter over state4 is built once, the first time
          // the slot is empty, and then reused.
          if (rv == empty) {
            StateSetter action = new StateSetter(state4, (byte) 23);
            composer2.updateRememberedValue(action);
            rv = action;
          }

          UiModifier modifier2 = HubHelpers.withAction(modifier, (FunctionOne) rv);
          LayoutPolicy pr = ComposeLayout.boxPolicy(LayoutKeys.boxAlignment, true);
          // Long.hashCode folds the 64-bit compound key to an int by XORing its high and low
          // halves.
          int currentCompositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
          Object sm = composer2.currentLocals();
          UiModifier modifier3 = ComposeUtils.materialize(composer2, modifier2);
          NodeDefaults.companion.getClass();

          // startNode opens the node. While the composer is inserting, a new node is created from
          // the factory; otherwise the existing one is reused. The setters below then push the
          // policy, locals, key hash and modifier, each only when changed, before any child
          // renders.
          composer2.startNode();
          if (composer2.inserting) {
            composer2.createNode(nodeFactory);
          } else {
            composer2.useNode();
          }
          CommonHelpers.updateIfChanged(LayoutKeys.setMeasurePolicy, composer2, pr);
          CommonHelpers.updateIfChanged(LayoutKeys.setLocals, composer2, sm);
          Integer valueOf = Integer.valueOf(currentCompositeKeyHash);
          CommonHelpers.updateIfChanged(LayoutKeys.setCompositeKeyHash, composer2, valueOf);
          CommonHelpers.emitUnit(composer2);
          CommonHelpers.updateIfChanged(LayoutKeys.setModifier, composer2, modifier3);
          // Children render inside the node in order: the content first, then the button bound to
          // clickAction. endGroup(true) closes the node opened by startNode.
          content.render(composer2, 0);
          buttonHolder.draw(clickAction, composer2, 6);
          composer2.endGroup(true);
        }
        else {
          composer2.skipToGroupEnd();
        }
        return unit;
      }


      case 2: {
        Context context = (Context) captured1;
        Function0 action = (Function0) captured2;
        MutableState2 isSetupComplete = (MutableState2) captured3;
        MutableState2 state6 = (MutableState2) captured4;
        MutableState2 state7 = (MutableState2) captured5;

        UiComposer composer3 = (UiComposer) obj;
        int flags3 = ((Integer) obj2).intValue();
        if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {

          // The action is compared with changed, while context uses changedInstance.
          boolean arg2 = composer3.changedInstance(context) | composer3.changed(action);
          Object rv = composer3.rememberedValue();
          // The dialog action captures all five values, but only a change to context or action
          // rebuilds it.
          if (arg2 || rv == empty) {

            SpotifyDialogAction onClick = new SpotifyDialogAction(context, action, isSetupComplete, state6, state7, (byte) 2);
            composer3.updateRememberedValue(onClick);
            rv = onClick;

          }
          ComposeUtils.button((Function0) rv, null, false, null, null, null, HubHelpers.buttonContent, composer3, 805306368, 510);
        }
        else {
          composer3.skipToGroupEnd();
        }
        return unit;
      }


      case 3: {
        RouteArgs navArgs = (RouteArgs) captured1;
        RouteController controller = (RouteController) captured2;
        NavHostState hostState = (NavHostState) captured5; 

        UiComposer composer4 = (UiComposer) obj;
        ((Integer) obj2).getClass();
        int res2 = ColumnHelper.changedFlags(1);
        NavRouter.navHost(navArgs, controller, captured3, captured4, hostState, composer4, res2);
        return unit;
      }


      case 4: {
        Context context2 = (Context) captured1;
        PlaceRecord home = (PlaceRecord) captured2;
        PlaceRecord office = (PlaceRecord) captured3;
        SetupState setupState = (SetupState) captured4;
        MutableState2 openDialog = (MutableState2) captured5;

        UiComposer composer5 = (UiComposer) obj;
        int flags5 = ((Integer) obj2).intValue();
        if (composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {

          // resId4 is reassigned before each row to pick its icon: auto, then warning, stop
          // question, store and home.
          int resId4 = R.drawable.ic_nav_auto;
          boolean arg3 = composer5.changedInstance(context2);

          Object rv = composer5.rememberedValue();
          // Rebuilt only when context changes; runner case 16 is the click handler of the first
          // row.
          if (arg3 || rv == empty) {

            SettingsActionRunner onClick = new SettingsActionRunner(context2, (byte) 16);
            composer5.updateRememberedValue(onClick);
            rv = onClick;

          }

          // The first row is drawn whenever the body runs, with a trailing section built from
          // context by ContextSection case 12.
          ComposeButton.settingRow("Navigate when Android Auto connects", "Workday mornings from home to the office, afternoons from the office home", resId4, (Function0) rv, ComposeLambdas.composableLambda(-312983354, new ContextSection(context2, (byte) 12), composer5), composer5, 24630, 0);

          // If either place is missing, a warning row appears whose click runs SetupAction over
          // setupState. Each branch opens a group with its own fixed key, and the empty else group
          // keeps the group structure the same shape on both paths.
          if (home == null || office == null) {
            composer5.startGroup(1811571900);
            resId4 = R.drawable.ic_warning;

            boolean arg4 = composer5.changedInstance(setupState);
            Object rv2 = composer5.rememberedValue();
            if (arg4 || rv2 == empty) {

              SetupAction onClick = new SetupAction(setupState, (byte) 14);
              composer5.updateRememberedValue(onClick);
              rv2 = onClick;

            }
            ComposeButton.settingRow("Save your home and office first", "Navigate tab, Add place", resId4, (Function0) rv2, null, composer5, 54, 16);

            composer5.endGroup(false);
          }
          else {
            composer5.startGroup(1811743919);
            composer5.endGroup(false);
          }
          // Everything up to the matching endGroup appears only while the auto-nav preference is
          // on; when it is off, an empty group with a different key is emitted.
          if (AppPrefs.INSTANCE.isAutoNav(context2)) {
            composer5.startGroup(1811840019);
            ComposeSpacing.spacer(0, composer5);

            List<Boolean> options;
            // The choices are false then true in that order. autoNavAsk, read from auto_nav_ask
            // with default false, marks the current one.
            options = CollectionUtils.listOf(new Boolean[] {
              Boolean.valueOf(false),
              Boolean.valueOf(true)
            });

            boolean autoNavAsk = AppPrefs.INSTANCE.getPrefs(context2).getBoolean("auto_nav_ask", false);

            Object rv3 = composer5.rememberedValue();
            // The label function captures no input, so it is remembered once; the select handler
            // after it is rebuilt when context changes.
            if (rv3 == empty) {

              OptionLabel optionLabel = new OptionLabel((byte) 13);
              composer5.updateRememberedValue(optionLabel);
              rv3 = optionLabel;

            }

            boolean arg5 = composer5.changedInstance(context2);
            Object rv4 = composer5.rememberedValue();
            if (arg5 || rv4 == empty) {

              PreferenceFunction onSelect = new PreferenceFunction(context2, (byte) 18);
              composer5.updateRememberedValue(onSelect);
              rv4 = onSelect;

            }
            ComposeSpacing.choiceRow("Start", null, R.drawable.ic_start, options, autoNavAsk, (FunctionOne) rv3, (FunctionOne) rv4, composer5, 199734);

            ComposeSpacing.spacer(0, composer5);

            // Bottom padding of 12 under the column; the other sides are 0.
            UiModifier modifier4 = ComposeLambdas.padding(ModifierRoot.INSTANCE, 0.0f, 0.0f, 0.0f, 12.0f, 7);
            // The column is top-aligned vertically and start-aligned horizontally, and holds the
            // Workdays row and the flow row below.
            StackPolicy policy = ColumnPolicies.column(CollectionUtils.verticalTop, LayoutKeys.startAlignment, composer5, 0);

            // Same node emission as in case 1, here for the column; its endGroup(true) comes after
            // the flow row.
            int currentCompositeKeyHash2 = Long.hashCode(composer5.compoundKeyHash);
            Object sm2 = composer5.currentLocals();
            UiModifier modifier3 = ComposeUtils.materialize(composer5, modifier4);
            NodeDefaults.companion.getClass();


            composer5.startNode();
            if (composer5.inserting) {
              composer5.createNode(nodeFactory);
            } else {
              composer5.useNode();
            }
            CommonHelpers.updateIfChanged(LayoutKeys.setMeasurePolicy, composer5, policy);
            CommonHelpers.updateIfChanged(LayoutKeys.setLocals, composer5, sm2);
            Integer valueOf = Integer.valueOf(currentCompositeKeyHash2);
            CommonHelpers.updateIfChanged(LayoutKeys.setCompositeKeyHash, composer5, valueOf);
            CommonHelpers.emitUnit(composer5);
            CommonHelpers.updateIfChanged(LayoutKeys.setModifier, composer5, modifier3);
            ComposeButton.settingRow("Workdays", null, R.drawable.ic_workdays, null, null, composer5, 54, 24);

            // The flow row is inset 56 at the start and 16 at the end, with items spaced 6 apart,
            // each built by ContextRow case 8.
            UiModifier modifier5 = ComposeLambdas.padding(ModifierRoot.INSTANCE, 56.0f, 0.0f, 16.0f, 0.0f, 10);
            SpacedArrangement params = new SpacedArrangement(6.0f, new AlignmentSpec((byte) 0));
            ComposeSpacing.flowRow(modifier5, params, null, null, 0, 0, ComposeLambdas.composableLambda(-1196680442, new ContextRow(context2, (byte) 8), composer5), composer5, 1572918, 60);
            composer5.endGroup(true);
            ComposeSpacing.spacer(0, composer5);


            // Both time windows are read from preferences on each run. Their change handlers are
            // PreferenceFunction case 19 for the morning range and case 20 for the evening range,
            // each rebuilt when context changes.
            IntRange workWindow = AppPrefs.INSTANCE.getMorningRange(context2);
            String str3 = "To work between";
            boolean arg6 = composer5.changedInstance(context2);
            Object rv5 = composer5.rememberedValue();
            if (arg6 || rv5 == empty) {

              PreferenceFunction onChange = new PreferenceFunction(context2, (byte) 19);
              composer5.updateRememberedValue(onChange);
              rv5 = onChange;

            }
            CarScreens.showTimeRange(str3, workWindow, (FunctionOne) rv5, composer5, 6);
            ComposeSpacing.spacer(0, composer5);


            IntRange homeWindow = AppPrefs.INSTANCE.getEveningRange(context2);

            boolean arg7 = composer5.changedInstance(context2);
            Object rv6 = composer5.rememberedValue();
            if (arg7 || rv6 == empty) {

              PreferenceFunction onChange = new PreferenceFunction(context2, (byte) 20);
              composer5.updateRememberedValue(onChange);
              rv6 = onChange;

            }
            CarScreens.showTimeRange("Home between", homeWindow, (FunctionOne) rv6, composer5, 6);

            ComposeSpacing.spacer(0, composer5);
            resId4 = R.drawable.ic_stop_question;

            boolean arg8 = composer5.changedInstance(context2);
            Object rv7 = composer5.rememberedValue();
            if (arg8 || rv7 == empty) {

              SettingsActionRunner onClick = new SettingsActionRunner(context2, (byte) 17);
              composer5.updateRememberedValue(onClick);
              rv7 = onClick;

            }
            ComposeButton.settingRow("Ask about a stop when leaving work", "Notification when you reach the car after work; the answer becomes the destination", resId4, (Function0) rv7, ComposeLambdas.composableLambda(-270037836, new ContextSection(context2, (byte) 13), composer5), composer5, 24630, 0);

            // The supermarket and weekly-visit rows show only while ask_stops is true, which is
            // also the value used when the key is unset.
            if (AppPrefs.INSTANCE.getPrefs(context2).getBoolean("ask_stops", true)) {

              composer5.startGroup(1813268716);
              String str6 = AppPrefs.INSTANCE.getPrefs(context2).getString("store_place", (String) null);

              PlaceRecord storePlace;
              // A missing saved id, or one that findPlaceById cannot resolve, falls back to the
              // default STORE place. If that is null too, the fallback text is shown.
              if (str6 == null || (storePlace = CommonHelpers.findPlaceById(context2, str6)) == null) {
                storePlace = CommonHelpers.findPlaceByKind(context2, PlaceKind.STORE);
              }

              PlaceRecord visitPlace;
              // A visit place is looked up only when an id is saved; otherwise visitPlace is null
              // and the row reads None.
              String visitPlaceId = AppPrefs.INSTANCE.getVisitPlace(context2);
              if (visitPlaceId != null) {
                visitPlace = CommonHelpers.findPlaceById(context2, visitPlaceId);
              } else {
                visitPlace = null;
              }
              String str8 = "None: add a place of kind Store";

              String title;
              // The subtitle falls back to the hint when there is no store place or its name is
              // null.
              if (storePlace == null || (title = storePlace.name) == null) 
                title = str8;


              resId4 = R.drawable.ic_store;

              Object rv8 = composer5.rememberedValue();
              if (rv8 == empty) {

                // Both rows toggle the same openDialog, told apart by case id 0 and 1. Each callback
                // is remembered once.
                rv8 = new StateToggle(openDialog, (byte) 0);
                composer5.updateRememberedValue(rv8);
              }


              ComposeButton.settingRow("Supermarket", title, resId4, (Function0) rv8, null, composer5, 3078, 16);


              String str9;
              if (visitPlace != null) {
                String visitName = visitPlace.name;
                // Joins the place name, " on ", the day text and a note. dayNames is keyed by the
                // int stored under visit_day, so with no saved day the key 2 is used.
                String suffix = visitName + " on " + CarScreens.dayNames.get(Integer.valueOf(AppPrefs.INSTANCE.getPrefs(context2).getInt("visit_day", 2))) + " (asked instead of the supermarket)";
                str9 = suffix;
              } else {
                str9 = "None";
              }

              resId4 = R.drawable.ic_home;

              Object rv9 = composer5.rememberedValue();
              if (rv9 == empty) {

                rv9 = new StateToggle(openDialog, (byte) 1);
                composer5.updateRememberedValue(rv9);
              }


              ComposeButton.settingRow("Weekly visit", str9, resId4, (Function0) rv9, null, composer5, 3078, 16);

              // Closes the ask_stops group.
              composer5.endGroup(false);

            } else {

              composer5.startGroup(1813855887);
              composer5.endGroup(false);
            }
            // Closes the auto-nav group opened with key 1811840019.
            composer5.endGroup(false);
          }
          else {

            composer5.startGroup(1813865807);
            composer5.endGroup(false);
          }
        }
        else {

          composer5.skipToGroupEnd();
        }
        return unit;
      }


      default: {
        Context context3 = (Context) captured1;
        PlaybackStateHolder launcher = (PlaybackStateHolder) captured2;
        MutableState2 clientId = (MutableState2) captured3;
        MutableState2 pending = (MutableState2) captured4;
        MutableState2 status = (MutableState2) captured5;

        UiComposer composer6 = (UiComposer) obj;
        int flags6 = ((Integer) obj2).intValue();
        if (composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {

          // The button is enabled only when the client id has at least 16 characters and no sign-in
          // is pending.
          boolean canConnect = ((String) clientId.getValue()).length() >= 16 && !((Boolean) pending.getValue()).booleanValue();

          // Rebuilt when context or launcher changes; clientId, pending and status are captured
          // but not compared.
          boolean arg6 = composer6.changedInstance(context3) | composer6.changedInstance(launcher);
          Object rv = composer6.rememberedValue();
          if (arg6 || rv == empty) {

            SpotifyDialogAction onClick = new SpotifyDialogAction(context3, launcher, clientId, pending, status, (byte) 3);
            composer6.updateRememberedValue(onClick);
            rv = onClick;

          }
          // canConnect is recomputed from the two states on every run, so the button follows them
          // even while the remembered action is reused.
          ComposeUtils.button((Function0) rv, null, canConnect, null, null, null, ComposeSpacing.buttonContent, composer6, 805306368, 506);
        }
        else {

          composer6.skipToGroupEnd();
        }
        return unit;
      }

    }
  }
	
}
