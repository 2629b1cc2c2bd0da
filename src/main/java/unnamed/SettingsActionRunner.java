/*
 * Supplier whose get runs one of eighteen branches picked by mode, all against the stored Context;
 * any mode above 16 takes the last branch. Most branches flip one boolean preference: they read
 * the current value, open an editor on AppPrefs' preferences, write the opposite and apply it. The
 * others call a single helper, save a new RadioPlan, launch a task or log a trip check. Every
 * branch except mode 1 returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.Pair;

public final class SettingsActionRunner implements Supplier {
    public final byte mode;
    public final Context context;

    public SettingsActionRunner(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        Unit kotlinUnit = Unit.INSTANCE;
        Context context = this.context;
        switch (mode) {
            case 0:
                CardIcons.startBeaconScan(context);
                return kotlinUnit;
            case 1:
                // The only branch whose result is not Unit; it returns whatever RangeUtils.compute
                // gives.
                return RangeUtils.compute(context);
            case 2:
                MathUtil.saveRadioPlan(context, new RadioPlan());
                return kotlinUnit;
            case 3: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // The key read here defaults to false, and its negation is handed to setSpotify
                // rather than written through an editor.
                appPrefs.setSpotify(context, !PrefsHelper.getBooleanPref(context, appPrefs, context, "spotify", false));
                return kotlinUnit;
            }
            case 4: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // The current value comes from isSpotifyPaused, and the inverse is written under
                // spotify_paused.
                boolean paused = appPrefs.isSpotifyPaused(context);
                SharedPreferences.Editor editor = appPrefs.getPrefs(context).edit();
                editor.putBoolean("spotify_paused", !paused);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                return kotlinUnit;
            }
            case 5: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // A missing dynamic_color counts as false, so the first toggle turns it on.
                boolean dynamicColor = PrefsHelper.getBooleanPref(context, appPrefs, context, "dynamic_color", false);
                SharedPreferences.Editor editor = appPrefs.getPrefs(context).edit();
                editor.putBoolean("dynamic_color", !dynamicColor);
                editor.apply();
                return kotlinUnit;
            }
            case 6: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                boolean applyRules = appPrefs.isApplyRules(context);
                SharedPreferences.Editor editor = appPrefs.getPrefs(context).edit();
                editor.putBoolean("apply_rules", !applyRules);
                editor.apply();
                return kotlinUnit;
            }
            case 7: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                boolean carVolume = appPrefs.isCarVolume(context);
                SharedPreferences.Editor editor = appPrefs.getPrefs(context).edit();
                editor.putBoolean("car_volume", !carVolume);
                editor.apply();
                return kotlinUnit;
            }
            case 8: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // This key defaults to true when absent, so the first toggle stores false.
                boolean flitsmeister = PrefsHelper.getBooleanPref(context, appPrefs, context, "flitsmeister", true);
                SharedPreferences.Editor editor = appPrefs.getPrefs(context).edit();
                editor.putBoolean("flitsmeister", !flitsmeister);
                editor.apply();
                return kotlinUnit;
            }
            case 9:
                // Unlike the toggles, this does not read the current state; it always passes
                // false.
                CarConnectionManager.setEnabled(context, false);
                return kotlinUnit;
            case 10: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                boolean carCall = appPrefs.isCarCall(context);
                SharedPreferences.Editor editor = appPrefs.getPrefs(context).edit();
                editor.putBoolean("car_call", !carCall);
                editor.apply();
                return kotlinUnit;
            }
            case 11: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // car_restore and, in the next branch, car_notify both default to true when
                // absent.
                boolean carRestore = PrefsHelper.getBooleanPref(context, appPrefs, context, "car_restore", true);
                SharedPreferences.Editor editor = appPrefs.getPrefs(context).edit();
                editor.putBoolean("car_restore", !carRestore);
                editor.apply();
                return kotlinUnit;
            }
            case 12: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                boolean carNotify = PrefsHelper.getBooleanPref(context, appPrefs, context, "car_notify", true);
                SharedPreferences.Editor editor = appPrefs.getPrefs(context).edit();
                editor.putBoolean("car_notify", !carNotify);
                editor.apply();
                return kotlinUnit;
            }
            case 13:
                CommuteController.askTripQuestion(context);
                return kotlinUnit;
            case 14:
                // get returns Unit right after handing the task to CoroutineLauncher.launch with
                // AppScope.INSTANCE.
                CoroutineLauncher.launch(AppScope.INSTANCE, null, new OpenPlaylistTask(context, null, (byte) 2), 3);
                return kotlinUnit;
            case 15: {
                // pickAutoPlace returns a place that may be null, paired with a detail string that
                // is logged beside it.
                Pair entry = CommuteController.pickAutoPlace(CommuteController.CLOCK, context);
                PlaceRecord place = (PlaceRecord) entry.getFirst();
                String detail = (String) entry.getSecond();
                String placeName = place != null ? place.name : null;
                // A missing place or name is logged as "no navigation".
                if (placeName == null) {
                    placeName = "no navigation";
                }
                // Example: a place named Work with detail 12 min logs "Trip check now: Work (12
                // min)" under navigation.
                BeaconScanner.HISTORY.appendHistory(context, "navigation", StringUtil.concat("Trip check now: ", placeName, " (", detail, ")"));
                return kotlinUnit;
            }
            case 16: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                boolean autoNav = appPrefs.isAutoNav(context);
                SharedPreferences.Editor editor = appPrefs.getPrefs(context).edit();
                editor.putBoolean("auto_nav", !autoNav);
                editor.apply();
                return kotlinUnit;
            }
            default: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Unlike the other toggles, ask_stops is read straight from the preferences, with
                // default true.
                boolean askStops = appPrefs.getPrefs(context).getBoolean("ask_stops", true);
                SharedPreferences.Editor editor = appPrefs.getPrefs(context).edit();
                editor.putBoolean("ask_stops", !askStops);
                editor.apply();
                return kotlinUnit;
            }
        }
    }
}
