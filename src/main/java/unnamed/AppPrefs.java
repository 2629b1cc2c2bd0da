/*
 * Reads and writes the app's settings in one private SharedPreferences file, turning stored
 * strings, sets and ints into typed values with fallbacks. Every accessor goes through getPrefs,
 * which registers one shared change listener on first use and touches the shared lock. Enum
 * settings are stored as an index into the enum's entries, and an out-of-range index falls back to
 * a fixed constant. The radio plan is one delimited string parsed into two maps. Writers call
 * apply, so a change is visible in memory at once and written to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;

public final class AppPrefs {
    public static final AppPrefs INSTANCE = new AppPrefs();
    public static final Lock lock = new Lock(0);
    /**
     * Kept in a static field because SharedPreferences holds registered listeners only weakly;
     * without this reference the listener could be garbage-collected and stop receiving changes.
     */
    public static PrefsChangeListener listener;

    /**
     * Parses the stored string set into integers and skips entries that are not valid integers, so
     * {"2", "x", "5"} yields {2, 5}.
     */
    public final Set getAutoNavDays(Context context) {
        Set<String> stringSet = getPrefs(context).getStringSet("auto_nav_days", null);
        if (stringSet != null) {
            Iterable<String> iterable = stringSet;
            Collection<Integer> days = new ArrayList<>();
            for (String value : iterable) {
                Integer day = StringsKt.toIntOrNull(value);
                if (day != null) {
                    days.add(day);
                }
            }
            return CollectionsKt.toSet(days);
        }
        // Only an absent key reaches this default; a stored empty set yields an empty result
        // instead.
        return CollectionsKt.toSet(new IntRange(2, 6, 1));
    }

    public final String getBeaconPassword(Context context) {
        String string = getPrefs(context).getString("beacon_password", "");
        // getString can still return null if null was stored, so this guard makes the getter never
        // return null.
        return string == null ? "" : string;
    }

    /** The beacon device's address on its own Wi-Fi; a run on a computer points it at 127.0.0.1. */
    public static String getBeaconUrl(Context context) {
        return getPrefs(context).getString("beacon_url", "http://192.168.4.1");
    }

    /**
     * Resolves the file through the application context, so a caller passing any context reaches
     * the same "commute" file; mode 0 is private mode.
     */
    public static SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("commute", 0);
        // Double-checked: the unsynchronized test skips locking once the listener exists, and the
        // second test inside the lock on INSTANCE stops two racing first callers from both
        // registering a listener.
        if (listener == null) {
            synchronized (INSTANCE) {
                if (listener == null) {
                    PrefsChangeListener prefsChangeListener = new PrefsChangeListener();
                    sharedPreferences.registerOnSharedPreferenceChangeListener(prefsChangeListener);
                    listener = prefsChangeListener;
                }
            }
        }
        lock.touch();
        return sharedPreferences;
    }

    public final String getGiteaRepo(Context context) {
        String string = getPrefs(context).getString("gitea_repo", "example-owner/example-releases");
        return string == null ? "" : string;
    }

    public final String getGiteaToken(Context context) {
        String string = getPrefs(context).getString("gitea_token", "");
        if (string == null) {
            string = "";
        }
        // Null and blank values both collapse to "", so a token of only spaces is treated as no
        // token.
        if (StringsKt.isBlank(string)) {
            return "";
        }
        return string;
    }

    public final String getGiteaUrl(Context context) {
        String string = getPrefs(context).getString("gitea_url", "https://git.example");
        return string == null ? "" : string;
    }

    /**
     * Parses ';'-separated key=value entries: a key "keep.G" maps keep group G to the
     * comma-separated station names in the value, and a key "R.S" maps route R and station S to
     * the action named by the value. Names must match enum constant names exactly; an entry with
     * an unknown name or a missing separator is skipped, and an absent or blank string gives the
     * default RadioPlan().
     */
    public static RadioPlan getRadioPlan(Context context) {
        Map defaults = RadioPlan.defaultRules;
        String string = getPrefs(context).getString("radio_plan", null);
        if (string == null || StringsKt.isBlank(string)) {
            return new RadioPlan();
        }
        // Both maps are LinkedHashMaps, so groups and routes keep the order in which the string
        // first names them.
        LinkedHashMap routeChannels = new LinkedHashMap();
        LinkedHashMap keptStations = new LinkedHashMap();
        Iterator entries = ((List<String>) StringsKt.split(string, new char[]{';'}, false, 0)).iterator();
        while (true) {
            if (!entries.hasNext()) {
                return new RadioPlan(routeChannels, keptStations);
            }
            // The limit of 2 splits only at the first '=', so a value keeps any later '='
            // characters; an entry with no '=' gives one part and is dropped.
            List parts = StringsKt.split((String) entries.next(), new char[]{'='}, false, 2);
            if (parts.size() != 2) {
                parts = null;
            }
            if (parts != null) {
                String key = (String) parts.get(0);
                String value = (String) parts.get(1);
                if (StringsKt.startsWith(key, "keep.", false)) {
                    Iterator groups = KeepGroup.entries.iterator();
                    KeepGroup keepGroup;
                    while (true) {
                        if (!groups.hasNext()) {
                            keepGroup = null;
                            break;
                        }
                        keepGroup = (KeepGroup) groups.next();
                        if (keepGroup.name().equals(StringsKt.removePrefix(key, "keep."))) {
                            break;
                        }
                    }
                    if (keepGroup != null) {
                        // Each name is looked up among the RadioStation entries and unknown names
                        // are left out, so "A,unknown,B" keeps only A and B when both exist.
                        Iterable names = StringsKt.split(value, new char[]{','}, false, 6);
                        ArrayList stations = new ArrayList();
                        for (String stationName : (Iterable<String>) names) {
                            Iterator candidates = RadioStation.entries.iterator();
                            RadioStation station;
                            while (true) {
                                if (!candidates.hasNext()) {
                                    station = null;
                                    break;
                                }
                                station = (RadioStation) candidates.next();
                                if (station.name().equals(stationName)) {
                                    break;
                                }
                            }
                            if (station != null) {
                                stations.add(station);
                            }
                        }
                        // A repeated keep key for the same group replaces the earlier set rather
                        // than merging with it.
                        keptStations.put(keepGroup, CollectionsKt.toSet(stations));
                    }
                } else {
                    // Splits at the first '.', so "R.S" gives route name R and station name S; a
                    // key with no '.' is dropped.
                    List routeParts = StringsKt.split(key, new char[]{'.'}, false, 2);
                    if (routeParts.size() != 2) {
                        routeParts = null;
                    }
                    if (routeParts != null) {
                        String routeName = (String) routeParts.get(0);
                        String stationName = (String) routeParts.get(1);
                        Iterator routes = Route.entries.iterator();
                        Route route;
                        while (true) {
                            if (!routes.hasNext()) {
                                route = null;
                                break;
                            }
                            route = (Route) routes.next();
                            if (route.name().equals(routeName)) {
                                break;
                            }
                        }
                        // The entry is stored only when the route, station and action names all
                        // resolve; a miss at any step drops it silently.
                        if (route != null) {
                            Iterator stationCandidates = RadioStation.entries.iterator();
                            RadioStation station;
                            while (true) {
                                if (!stationCandidates.hasNext()) {
                                    station = null;
                                    break;
                                }
                                station = (RadioStation) stationCandidates.next();
                                if (station.name().equals(stationName)) {
                                    break;
                                }
                            }
                            if (station != null) {
                                Iterator actions = RadioAction.entries.iterator();
                                RadioAction action;
                                while (true) {
                                    if (!actions.hasNext()) {
                                        action = null;
                                        break;
                                    }
                                    action = (RadioAction) actions.next();
                                    if (action.name().equals(value)) {
                                        break;
                                    }
                                }
                                if (action != null) {
                                    // The per-route station map is created on first use; a
                                    // repeated route and station pair overwrites the earlier
                                    // action, so the last entry wins.
                                    Object stationMap = routeChannels.get(route);
                                    if (stationMap == null) {
                                        stationMap = new LinkedHashMap();
                                        routeChannels.put(route, stationMap);
                                    }
                                    ((Map) stationMap).put(station, action);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final ScanMode getScanMode(Context context) {
        // Index 1 is used when the key is missing; a stored index outside the entries' range, such
        // as -1, falls back to BALANCED.
        int i = getPrefs(context).getInt("scan_mode", 1);
        if (i >= 0 && i < ScanMode.entries.getSize()) {
            return (ScanMode) ScanMode.entries.get(i);
        }
        return ScanMode.BALANCED;
    }

    public final IntRange getMorningRange(Context context) {
        // Start and end come from separate keys and are combined without any check that the start
        // is not after the end.
        int from = getPrefs(context).getInt("morning_from", 300);
        int to = getPrefs(context).getInt("morning_to", 660);
        return new IntRange(from, to, 1);
    }

    /**
     * Returns null when no playlist has been saved.
     */
    public final String getSpotifyPlaylist(Context context) {
        return getPrefs(context).getString("spotify_playlist", null);
    }

    public final ThemeMode getTheme(Context context) {
        // A missing key reads as index 0; a stored index outside the entries' range falls back to
        // SYSTEM.
        int i = getPrefs(context).getInt("theme", 0);
        return (i < 0 || i >= ThemeMode.entries.getSize()) ? ThemeMode.SYSTEM : (ThemeMode) ThemeMode.entries.get(i);
    }

    public static boolean isCarVolume(Context context) {
        return PrefsHelper.getBooleanPref(context, INSTANCE, context, "car_volume", true);
    }

    public final boolean isSpotifyPaused(Context context) {
        return PrefsHelper.getBooleanPref(context, this, context, "spotify_paused", true);
    }

    public static int getCarMediaPercent(Context context) {
        return getPrefs(context).getInt("car_media_pct", 75);
    }

    public final IntRange getEveningRange(Context context) {
        return new IntRange(getPrefs(context).getInt("evening_from", 720), getPrefs(context).getInt("evening_to", 1260), 1);
    }

    public static boolean isApplyRules(Context context) {
        return PrefsHelper.getBooleanPref(context, INSTANCE, context, "apply_rules", false);
    }

    public final boolean isAutoNav(Context context) {
        return PrefsHelper.getBooleanPref(context, this, context, "auto_nav", false);
    }

    public static boolean isCarCall(Context context) {
        return PrefsHelper.getBooleanPref(context, INSTANCE, context, "car_call", false);
    }

    public static void setBeaconPassword(Context context, String password) {
        SharedPreferences sharedPreferences = getPrefs(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("beacon_password", password);
        // apply returns at once and writes in the background, so there is no result to check for a
        // failed write.
        editor.apply();
    }

    public final void setSpotifyClientId(Context context, String clientId) {
        SharedPreferences sharedPreferences = getPrefs(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Trims the id and turns an empty result into null; putString with null removes the key,
        // so a blank id clears the setting and getSpotifyClientId then returns null.
        if (clientId == null || (clientId = StringsKt.trim(clientId).toString()) == null || clientId.length() == 0) {
            clientId = null;
        }
        editor.putString("spotify_client_id", clientId);
        editor.apply();
    }

    public static void setCarDevice(Context context, String address, String name) {
        // Both keys go through one editor, so the address and name are applied together.
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString("car_device", address);
        editor.putString("car_device_name", name);
        editor.apply();
    }

    public static void setSpotify(Context context, boolean enabled) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean("spotify", enabled);
        editor.apply();
    }

    public final String getSpotifyClientId(Context context) {
        return getPrefs(context).getString("spotify_client_id", null);
    }

    /**
     * Returns null until a visit place is saved.
     */
    public final String getVisitPlace(Context context) {
        return getPrefs(context).getString("visit_place", null);
    }
}
