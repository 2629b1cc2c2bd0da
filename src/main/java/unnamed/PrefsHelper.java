/*
 * Two static helpers. getBooleanPref reads a key through AppPrefs.getPrefs(context) and returns
 * fallback when the key is absent.
 */
package unnamed;

import android.content.Context;

public final class PrefsHelper {
    private PrefsHelper() {
    }

    /** A boolean setting from the app's prefs. */
    public static boolean getBooleanPref(Context context, AppPrefs prefs, Context appContext, String key, boolean fallback) {
        return AppPrefs.getPrefs(context).getBoolean(key, fallback);
    }

    /** The hash step of a data class's hashCode for a long field: (acc + hash) * factor. */
    public static int hashStep(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
