/*
 * Takes a navigation link stashed in preferences and clears it whether or not it is used. If the
 * link was saved within about 30 seconds and starts with the google.navigation: scheme, it opens
 * the link. It chooses the car navigation component or the phone one depending on whether the car
 * counts as connected. Success or failure is written to history before the activity finishes.
 */
package nl.jalleto.commute.car;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import unnamed.AppPrefs;
import unnamed.CarConnectionManager;
import kotlin.text.StringsKt;
import unnamed.NavApp;
import unnamed.BeaconScanner;
import unnamed.NavComponents;

/**
 * Opens a recently stashed google.navigation: link in Commute Navi, then finishes.
 */
public final class RouteHandoffActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    final BeaconScanner history = BeaconScanner.HISTORY;
    super.onCreate(savedInstanceState);
    final SharedPreferences prefs = AppPrefs.INSTANCE.getPrefs(this);
    final String stashed = prefs.getString("handoff_link", null);
    // A missing handoff_at reads as 0, which gives a huge age, so a link without a timestamp
    // counts as stale.
    final long age = System.currentTimeMillis() - prefs.getLong("handoff_at", 0);
    // Fresh means 0 to 30000 ms old, inclusive; a negative age from a clock set backwards is
    // rejected.
    final boolean fresh = 0 <= age && age < 30001;
    // the stashed link is used at most once
    prefs.edit().remove("handoff_link").remove("handoff_at").commit();
    // The prefix check is case-sensitive, so links in any other scheme are never opened.
    final String url = (stashed != null && fresh && StringsKt.startsWith(stashed, "google.navigation:", false)) ? stashed : null;
    if (url == null) {
      finish();
      return;
    }
    try {
      final boolean car = CarConnectionManager.INSTANCE.isAutoConnected(this);
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
          .setComponent(car ? NavComponents.ANDROID_AUTO : NavApp.COMMUTE_NAV_COMPONENT)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      history.appendHistory(this, "navigation", "Route handed to Commute Navi" + (car ? " (Android Auto)" : ""));
    } catch (Exception e) {
      history.appendHistory(this, "navigation", "Could not hand the route to Commute Navi: " + e.getMessage());
    }
    finish();
  }
}
