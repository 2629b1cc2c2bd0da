package nl.jalleto.commute.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import android.net.wifi.WifiManager;
import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;
import moe.shizuku.server.ShizukuServer;
import unnamed.AppPrefs;
import unnamed.BeaconScanner;
import unnamed.SetupMode;

/** The app's screens as a person uses them: start MainActivity, find rows by their text, click and type. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  @Test
  public void startShowsTheAppRootWithItsTabs() {
    for (SetupMode mode : SetupMode.entries) assertNotNull(mode.label, find(mode.label));
    assertTrue(find("Beacons").isSelected());
    click("Settings");
    assertEquals(SetupMode.SETTINGS, activity.state.mode.getValue());
    assertTrue(find("Settings").isSelected());
  }

  // ---- beacons, bottom bar, checklist, simulate, radio tiles (issue 11) ----

  /** The history log's last lines, after the main thread's pending work ran. */
  String history() {
    ShadowLooper.idleMainLooper();
    return BeaconScanner.KIND_21.readHistory(activity, 50).toString();
  }

  /** Runs the main looper (its clock on to each next task) until done holds; other threads get real time. */
  void settle(BooleanSupplier done) {
    ShadowLooper looper = ShadowLooper.shadowMainLooper();
    long until = System.nanoTime() + 30_000_000_000L;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.nanoTime() < until);
      looper.idle();
      if (!looper.getNextScheduledTaskTime().equals(Duration.ZERO)) looper.runToNextTask();
      else Thread.yield();
    }
  }

  @Test
  public void beaconCardsShowTheStoredSightings() {
    AppPrefs.listener = null;
    AppPrefs.getPrefs(activity).edit().putLong("seen_HOME", System.currentTimeMillis()).putInt("rssi_HOME", -60)
        .putString("version_HOME", "1.0.0").putStringSet("rule_seen", Set.of("HOME")).commit();
    ShadowLooper.idleMainLooper();
    for (String text : new String[] {"Home", "In range", "-60 dBm", "1.0.0", "Office", "Car", "Not seen"}) assertNotNull(text, find(text));
  }

  @Test
  public void radioTileTapSwitchesTheRadioOrSaysWhyNot() {
    WifiManager wifi = activity.getSystemService(WifiManager.class);
    wifi.setWifiEnabled(true);
    ShizukuServer.start(activity, true);
    click("Wi-Fi");
    settle(() -> !wifi.isWifiEnabled() && ((View) find("Wi-Fi").getParent()).isClickable());
    ShizukuServer.stop(activity);
    click("Wi-Fi");
    settle(() -> find("Could not switch Wi-Fi: Shizuku not running") != null);
  }

  @Test
  public void simulatingHomeLostGivesTheRuleEnginesLogLine() {
    activity.state.screen.setValue("simulate");
    click("Home lost");
    assertTrue(history(), history().contains("rules | event: BeaconExited(place=HOME)"));
  }

  /** The TextView showing text, in the activity or an open dialog (the last one shown wins). */
  TextView find(String text) {
    List<View> roots = new ArrayList<>();
    roots.add(activity.getWindow().getDecorView());
    for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) roots.add(d.getWindow().getDecorView());
    TextView found = null;
    for (View root : roots) {
      TextView v = find(root, text);
      if (v != null) found = v;
    }
    return found;
  }

  private static TextView find(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView v = find(group.getChildAt(i), text);
        if (v != null) return v;
      }
    }
    return null;
  }

  /** Clicks the row or button that shows text. */
  void click(String text) {
    View view = find(text);
    assertNotNull(text, view);
    while (!view.isClickable()) view = (View) view.getParent();
    view.performClick();
  }
}
