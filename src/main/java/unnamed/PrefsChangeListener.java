/*
 * Listens for every preference change and bumps AppPrefs.lock once per change, whatever the key or
 * its new value.
 */
package unnamed;

import android.content.SharedPreferences;

/** Registered once by AppPrefs.getPrefs: bumps AppPrefs.lock on every change of a setting. */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        AppPrefs.lock.bump();
    }
}
