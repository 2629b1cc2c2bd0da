/*
 * Implements one single-argument callback whose behaviour is chosen by the byte kind fixed at
 * construction, using the context captured with it. Kind 0 fills an item list scope, kind 1
 * creates a navigation controller and restores its saved state from a bundle, and every other kind
 * writes its argument into the AppPrefs shared preferences, kind 3 also launching a task. Every
 * kind but 1 returns Unit. The argument's runtime type must match what the chosen branch casts it
 * to.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument callback bound to a context; the kind selects what it does with its argument,
 * mostly storing one setting in the app preferences.
 */
public final class PreferenceFunction implements FunctionOne {
    /**
     * Values 0 through 21 have their own case; any other value, negative ones included, takes the
     * default branch that stores ask_stops.
     */
    public final byte kind;
    /**
     * Used by every branch: to build sections, to create the controller, or to reach the app
     * preferences.
     */
    public final Context context;

    public PreferenceFunction(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Each branch casts the argument itself, so a wrong type fails with ClassCastException and a
     * null boxed number or flag fails with NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // Fallback for deepLinkHandled when the bundle yields no stored value.
        boolean defaultHandled = false;
        Unit kotlinUnit = Unit.INSTANCE;
        Context context = this.context;
        switch (kind) {
            // Adds seven entries in a fixed order: sections of kinds 0, 2 and 3, each wrapped in a
            // TrackedLambda and followed by its static item, then StaticItems.last; reordering
            // these calls reorders the list.
            case 0: {
                ItemListScope scope = (ItemListScope) obj;
                // getClass() throws NullPointerException on a null scope, so a null argument fails
                // before any item is added.
                scope.getClass();
                ContextSection firstSection = new ContextSection(context, (byte) 0);
                ItemListScope.addItem(scope, null, new TrackedLambda(111486207, true, firstSection), 3);
                ItemListScope.addItem(scope, null, StaticItems.afterFirst, 3);
                ContextSection secondSection = new ContextSection(context, (byte) 2);
                ItemListScope.addItem(scope, null, new TrackedLambda(-1336262601, true, secondSection), 3);
                ItemListScope.addItem(scope, null, StaticItems.afterSecond, 3);
                ContextSection thirdSection = new ContextSection(context, (byte) 3);
                ItemListScope.addItem(scope, null, new TrackedLambda(2010652729, true, thirdSection), 3);
                ItemListScope.addItem(scope, null, StaticItems.afterThird, 3);
                ItemListScope.addItem(scope, null, StaticItems.last, 3);
                return kotlinUnit;
            }
            case 1: {
                // Creates the navigation controller and restores its saved state from the bundle.
                Bundle bundle = (Bundle) obj;
                // A new controller is created on every call; the restored state below is applied
                // to it.
                NavigationController controller = NavigationFactory.createController(context);
                // Set before any value is read, so parcelable entries in the bundle are
                // unmarshalled with the controller context's class loader.
                if (bundle != null) {
                    bundle.setClassLoader(controller.context.getClassLoader());
                }
                NavigationState state = controller.state;
                // Taken as a local because it is cleared and refilled below, but only when a
                // bundle is given.
                LinkedHashMap backStackStates = state.backStackStates;
                // With a null bundle no saved state is restored and the controller keeps its state
                // as created.
                if (bundle != null) {
                    Bundle navigatorState;
                    // An absent key leaves navigatorState null, while a key present with a null
                    // value is reported through SavedStateErrors as a missing key.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            SavedStateErrors.keyNotFound("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    state.navigatorState = navigatorState;
                    // The saved list of bundles is turned into an array; an absent key sets
                    // backStack to null.
                    state.backStack = bundle.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) BundleLists.getBundleList("android-support-nav:controller:backStack", bundle)
                            .toArray(new Bundle[0]) : null;
                    // Cleared before refilling so only the state ids saved in this bundle remain.
                    backStackStates.clear();
                    // Both keys must be present; if either is missing, no back stack ids are
                    // restored.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            SavedStateErrors.keyNotFound("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (ids == null) {
                            SavedStateErrors.keyNotFound("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        for (int destId : destIds) {
                            int next = index + 1;
                            // index walks ids in step with destIds, so ids needs at least as many
                            // entries as destIds; an empty-string id is stored as null, e.g.
                            // destIds {7} with ids [""] puts 7 -> null.
                            state.backStackIds.put(destId, !Intrinsics.areEqual(ids.get(index), "") ? (String) ids.get(index) : null);
                            index = next;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            SavedStateErrors.keyNotFound("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        int size = stateIds.size();
                        int position = 0;
                        while (position < size) {
                            Object item = stateIds.get(position);
                            position++;
                            String stateId = (String) item;
                            // Each listed id is looked up under the backStackStates key with ':'
                            // and the id appended; an id without such a key is skipped and gets no
                            // entry.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                ArrayList entries = BundleLists.getBundleList("android-support-nav:controller:backStackStates:" + stateId,
                                        bundle);
                                // Entries keep their saved order: each bundle becomes an
                                // EntryState appended to a deque sized to the entry count.
                                DequeList deque = new DequeList(entries.size());
                                int entryCount = entries.size();
                                int entryIndex = 0;
                                while (entryIndex < entryCount) {
                                    Object entry = entries.get(entryIndex);
                                    entryIndex++;
                                    Bundle entryBundle = (Bundle) entry;
                                    deque.addLast(new EntryState(entryBundle));
                                }
                                backStackStates.put(stateId, deque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean storedHandled;
                    // A missing key reads as false for the first default and true for the second.
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        storedHandled = null;
                    } else {
                        storedHandled = handled;
                    }
                    // Net result is the stored flag when the key exists, else defaultHandled
                    // (false); e.g. a stored false reads false under both defaults, so
                    // storedHandled is false, not null.
                    controller.deepLinkHandled = storedHandled != null ? storedHandled.booleanValue() : defaultHandled;
                }
                // Returned in place of Unit, unlike every other kind.
                return controller;
            }
            // Stores the String returned by name() under nav_app; name.getClass() rejects a null
            // result before the editor is opened.
            case 2:
                NavApp navigationApp = (NavApp) obj;
                navigationApp.getClass();
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                String name = navigationApp.name();
                context.getClass();
                name.getClass();
                // Each branch opens its own editor and ends with apply(), which updates the
                // in-memory preferences at once and writes to disk asynchronously without
                // reporting failure.
                SharedPreferences.Editor edit = appPrefs.getPrefs(context).edit();
                edit.getClass();
                edit.putString("nav_app", name);
                edit.apply();
                return kotlinUnit;
            case 3:
                ScanMode scanMode = (ScanMode) obj;
                scanMode.getClass();
                AppPrefs appPrefs2 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit2 = appPrefs2.getPrefs(context).edit();
                edit2.getClass();
                // Stored by ordinal, so reordering or inserting ScanMode constants changes what
                // stored values mean.
                edit2.putInt("scan_mode", scanMode.ordinal());
                edit2.apply();
                // Started only after apply(), and given the new scanMode directly as well.
                CoroutineStarter.launch(AppScope.INSTANCE, null, new AppTask(context, scanMode, null, (byte) 5), 3);
                return kotlinUnit;
            case 4:
                ThemeMode themeMode = (ThemeMode) obj;
                themeMode.getClass();
                AppPrefs appPrefs3 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit3 = appPrefs3.getPrefs(context).edit();
                edit3.getClass();
                // Stored by ordinal like scan_mode, so the same constant-order rule holds for
                // ThemeMode.
                edit3.putInt("theme", themeMode.ordinal());
                edit3.apply();
                return kotlinUnit;
            case 5:
                // Kinds 5 to 8 share this shape: unbox the Integer, store it under one key and
                // apply; the value is stored as given, with no range check.
                int intValue = ((Integer) obj).intValue();
                AppPrefs appPrefs4 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit4 = appPrefs4.getPrefs(context).edit();
                edit4.getClass();
                edit4.putInt("lost_s", intValue);
                edit4.apply();
                return kotlinUnit;
            case 6:
                int intValue2 = ((Integer) obj).intValue();
                AppPrefs appPrefs5 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit5 = appPrefs5.getPrefs(context).edit();
                edit5.getClass();
                edit5.putInt("grace_min", intValue2);
                edit5.apply();
                return kotlinUnit;
            case 7:
                int intValue3 = ((Integer) obj).intValue();
                AppPrefs appPrefs6 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit6 = appPrefs6.getPrefs(context).edit();
                edit6.getClass();
                edit6.putInt("car_media_pct", intValue3);
                edit6.apply();
                return kotlinUnit;
            case 8:
                int intValue4 = ((Integer) obj).intValue();
                AppPrefs appPrefs7 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit7 = appPrefs7.getPrefs(context).edit();
                edit7.getClass();
                edit7.putInt("car_call_pct", intValue4);
                edit7.apply();
                return kotlinUnit;
            case 9:
                // Kinds 9 and 11 to 17 share this shape: unbox, null-check the context, store
                // under one key and apply.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppPrefs appPrefs8 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit8 = appPrefs8.getPrefs(context).edit();
                edit8.getClass();
                edit8.putBoolean("spotify_paused", booleanValue);
                edit8.apply();
                return kotlinUnit;
            case 10:
                // Of the preference kinds, only this one hands the value to an AppPrefs setter
                // instead of writing a key here.
                AppPrefs.INSTANCE.setSpotify(context, ((Boolean) obj).booleanValue());
                return kotlinUnit;
            case 11:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                AppPrefs appPrefs9 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit9 = appPrefs9.getPrefs(context).edit();
                edit9.getClass();
                edit9.putBoolean("apply_rules", booleanValue2);
                edit9.apply();
                return kotlinUnit;
            case 12:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                AppPrefs appPrefs10 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit10 = appPrefs10.getPrefs(context).edit();
                edit10.getClass();
                edit10.putBoolean("car_restore", booleanValue3);
                edit10.apply();
                return kotlinUnit;
            case 13:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                AppPrefs appPrefs11 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit11 = appPrefs11.getPrefs(context).edit();
                edit11.getClass();
                edit11.putBoolean("car_volume", booleanValue4);
                edit11.apply();
                return kotlinUnit;
            case 14:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                AppPrefs appPrefs12 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit12 = appPrefs12.getPrefs(context).edit();
                edit12.getClass();
                edit12.putBoolean("car_notify", booleanValue5);
                edit12.apply();
                return kotlinUnit;
            case 15:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                AppPrefs appPrefs13 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit13 = appPrefs13.getPrefs(context).edit();
                edit13.getClass();
                edit13.putBoolean("dynamic_color", booleanValue6);
                edit13.apply();
                return kotlinUnit;
            case 16:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                AppPrefs appPrefs14 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit14 = appPrefs14.getPrefs(context).edit();
                edit14.getClass();
                edit14.putBoolean("flitsmeister", booleanValue7);
                edit14.apply();
                return kotlinUnit;
            case 17:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                AppPrefs appPrefs15 = AppPrefs.INSTANCE;
                context.getClass();
                SharedPreferences.Editor edit15 = appPrefs15.getPrefs(context).edit();
                edit15.getClass();
                edit15.putBoolean("car_call", booleanValue8);
                edit15.apply();
                return kotlinUnit;
            // Kinds 18, 21 and the default skip the context check and unbox inside putBoolean, so
            // a null argument fails after the editor is opened but before apply(), and nothing is
            // stored.
            case 18:
                AppPrefs appPrefs16 = AppPrefs.INSTANCE;
                SharedPreferences.Editor edit16 = appPrefs16.getPrefs(context).edit();
                edit16.getClass();
                edit16.putBoolean("auto_nav_ask", ((Boolean) obj).booleanValue());
                edit16.apply();
                return kotlinUnit;
            case 19:
                // Both ends go through one editor and one apply(), so the from and to keys are
                // stored together; first and last are written as given, without reordering them.
                IntRange range = (IntRange) obj;
                range.getClass();
                AppPrefs appPrefs17 = AppPrefs.INSTANCE;
                SharedPreferences.Editor edit17 = appPrefs17.getPrefs(context).edit();
                edit17.getClass();
                edit17.putInt("morning_from", range.first);
                edit17.putInt("morning_to", range.last);
                edit17.apply();
                return kotlinUnit;
            case 20:
                // Same as kind 19, under the evening keys.
                IntRange range2 = (IntRange) obj;
                range2.getClass();
                AppPrefs appPrefs18 = AppPrefs.INSTANCE;
                SharedPreferences.Editor edit18 = appPrefs18.getPrefs(context).edit();
                edit18.getClass();
                edit18.putInt("evening_from", range2.first);
                edit18.putInt("evening_to", range2.last);
                edit18.apply();
                return kotlinUnit;
            case 21:
                AppPrefs appPrefs19 = AppPrefs.INSTANCE;
                SharedPreferences.Editor edit19 = appPrefs19.getPrefs(context).edit();
                edit19.getClass();
                edit19.putBoolean("auto_nav", ((Boolean) obj).booleanValue());
                edit19.apply();
                return kotlinUnit;
            // Taken by every kind without its own case, so any unlisted kind value writes
            // ask_stops.
            default:
                AppPrefs appPrefs20 = AppPrefs.INSTANCE;
                SharedPreferences.Editor edit20 = appPrefs20.getPrefs(context).edit();
                edit20.getClass();
                edit20.putBoolean("ask_stops", ((Boolean) obj).booleanValue());
                edit20.apply();
                return kotlinUnit;
        }
    }
}
