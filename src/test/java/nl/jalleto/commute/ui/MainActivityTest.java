/*
 * Exercises MainActivity's screens through their visible text. Each test seeds prefs, starts the
 * activity with start, and then uses click, find, fields, sliders and drag the way a user would.
 * It then checks prefs, the history log, started intents or the text shown. The view helpers
 * search the activity's decor view plus every showing dialog (roots), and the last root takes
 * precedence, so an open dialog wins over the screen behind it. Tests that talk to a beacon or a
 * release server run both locally with shadowed Wi-Fi and network classes, and wait with settle,
 * which moves the looper clock along with real time.
 */
package nl.jalleto.commute.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import moe.shizuku.server.ShizukuServer;
import nl.jalleto.commute.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppPrefs;
import unnamed.AsyncRunner;
import unnamed.BeaconScanner;
import unnamed.BeaconServer;
import unnamed.CommonHelpers;
import unnamed.GeocoderAnswers;
import unnamed.PlaceKind;
import unnamed.PlaceRecord;
import unnamed.RadioAction;
import unnamed.RadioStation;
import unnamed.ReleaseServer;
import unnamed.Route;
import unnamed.SetupMode;

/** The app's screens as a person uses them: start MainActivity, find rows by their text, click and type. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Set in a field initializer, before any test body runs, so the listener reset in prefs() always
   * comes first.
   */
  private final SharedPreferences prefs = prefs();
  private MainActivity activity;

  private static SharedPreferences prefs() {
    AppPrefs.listener = null; // each test is a fresh process: the change listener registers on its own prefs
    return AppPrefs.INSTANCE.getPrefs(RuntimeEnvironment.getApplication());
  }

  private void start(String places) {
    // apply is enough here: it updates the in-memory prefs at once, and the activity started next
    // reads them.
    if (places != null) prefs.edit().putString("places", places).apply();
    // setup() takes the activity through create, start and resume to visible, so the screen is
    // laid out before find and click.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /**
   * One place of each kind. Automatic navigation needs the home and office; Grocer and Mum are the
   * choices for the supermarket and the weekly visit.
   */
  private static final String HOME_OFFICE_STORE = "[{\"id\":\"h\",\"name\":\"Home\",\"kind\":\"HOME\",\"lat\":52.1,\"lon\":4.1},"
      + "{\"id\":\"o\",\"name\":\"Office\",\"kind\":\"OFFICE\",\"lat\":52.2,\"lon\":4.2},"
      + "{\"id\":\"s\",\"name\":\"Grocer\",\"kind\":\"STORE\",\"lat\":52.3,\"lon\":4.3},"
      + "{\"id\":\"m\",\"name\":\"Mum\",\"kind\":\"OTHER\",\"lat\":52.4,\"lon\":4.4}]";

  /** Settings tab with automatic navigation switched on. */
  private void autoNavigation(String places) {
    start(places);
    click("Settings");
    click("Navigate when Android Auto connects");
  }

  @Test
  public void startShowsTheAppRootWithItsTabs() {
    start(null);
    // Every SetupMode label must appear as a tab, with Beacons selected at start.
    for (SetupMode mode : SetupMode.entries) assertNotNull(mode.label, find(mode.label));
    assertTrue(find("Beacons").isSelected());
    click("Settings");
    assertTrue(find("Settings").isSelected());
    assertNotNull(find("Automatic navigation"));
    // Minor 1 belongs to the Beacons tab and is absent from Settings.
    assertNull(find("Minor 1"));
    click("Beacons");
    assertNotNull(find("Minor 1"));
  }

  @Test
  public void navigateWhenAndroidAutoConnectsTogglesAutoNav() {
    autoNavigation(HOME_OFFICE_STORE);
    // The toggle stores auto_nav and shows the Workdays block only while it is on.
    assertTrue(prefs.getBoolean("auto_nav", false));
    assertNotNull(find("Workdays"));
    click("Navigate when Android Auto connects");
    assertFalse(prefs.getBoolean("auto_nav", true));
    assertNull(find("Workdays"));
  }

  @Test
  public void workdaysChooseTheDays() {
    autoNavigation(HOME_OFFICE_STORE);
    // Days are numbers with Sunday as 1. The default Monday to Friday, {2..6}, with Saturday (7)
    // added and Monday (2) removed, gives {3..7}.
    click("Sa");
    click("Mo");
    assertEquals(Set.of("3", "4", "5", "6", "7"), prefs.getStringSet("auto_nav_days", null));
    assertTrue(((CompoundButton) find("Sa")).isChecked());
  }

  @Test
  public void timeRangesStoreTheirMinutes() {
    autoNavigation(HOME_OFFICE_STORE);
    // Each slider step is 30 minutes: position 12 is 360 min (06:00), shown in the range label
    // next to the untouched end, 11:00.
    drag(sliders("To work between").get(0), 12); // 06:00
    assertEquals(360, prefs.getInt("morning_from", 0));
    assertNotNull(find("06:00 \u2013 11:00"));
    // The second slider is the end of the range: position 40 is 1200 min, which is 20:00.
    drag(sliders("Home between").get(1), 40); // 20:00
    assertEquals(1200, prefs.getInt("evening_to", 0));
  }

  @Test
  public void supermarketStoresTheChosenPlace() {
    autoNavigation(HOME_OFFICE_STORE);
    // Picking a place stores its id and closes the dialog at once.
    click("Supermarket");
    click("Grocer");
    assertEquals("s", prefs.getString("store_place", null));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void weeklyVisitSaveStoresPlaceAndDayAndCancelNothing() {
    autoNavigation(HOME_OFFICE_STORE);
    // Cancel discards both choices. Save stores the place id and the weekday (Wednesday as 4), and
    // the row sums up the choice.
    click("Weekly visit");
    click("Mum");
    click("We");
    click("Cancel");
    assertNull(prefs.getString("visit_place", null));
    click("Weekly visit");
    click("Mum");
    click("We");
    click("Save");
    assertEquals("m", prefs.getString("visit_place", null));
    assertEquals(4, prefs.getInt("visit_day", 0));
    assertNotNull(find("Mum on Wednesday (asked instead of the supermarket)"));
  }

  @Test
  public void withoutHomeAndOfficeTheBlockAsksForThemFirst() {
    // With no places stored, the block offers a link that switches the mode to NAVIGATE.
    autoNavigation(null);
    click("Save your home and office first");
    assertEquals(SetupMode.NAVIGATE, activity.state.mode.getValue());
  }

  @Test
  public void playlistDialogRecognisesALinkAndSavesItWithItsName() {
    start(null);
    click("Settings");
    click("Playlist");
    // fields() reads the topmost dialog: field 0 is the link and field 1 the name.
    EditText link = fields().get(0);
    link.setText("hello");
    // Text that is not a playlist link leaves Save disabled. Save's label sits in a clickable
    // parent, which is why the parent's state is checked.
    assertFalse(((View) find("Save").getParent()).isEnabled());
    link.setText("https://open.spotify.com/playlist/37i9dQZF1DXcBWIGoYBM5M?si=x");
    fields().get(1).setText("Drive");
    // The same EditText instance shows the dialog was not rebuilt while typing. Only the id
    // between /playlist/ and ? is stored.
    assertTrue(link == fields().get(0) && ((View) find("Save").getParent()).isEnabled()); // the field kept while typing
    click("Save");
    assertEquals("37i9dQZF1DXcBWIGoYBM5M", prefs.getString("spotify_playlist", null));
    assertEquals("Drive", prefs.getString("spotify_playlist_name", null));
  }

  @Test
  public void spotifyConnectionSavesTheClientIdTrimmedAndEmptyClearsIt() {
    start(null);
    click("Settings");
    click("Spotify connection");
    // Surrounding spaces are trimmed before saving; an empty id removes the key instead of storing
    // empty text.
    fields().get(0).setText("  0123456789abcdef  ");
    click("Save");
    assertEquals("0123456789abcdef", prefs.getString("spotify_client_id", null));
    click("Spotify connection");
    fields().get(0).setText("");
    click("Save");
    assertFalse(prefs.contains("spotify_client_id"));
  }

  /** The segment showing action in the rule row of radio under situation. */
  private View segment(String situation, String radio, String action) {
    // Climbs three levels: the situation's container holds the radio's row, the row holds the
    // action label, and that label's parent is the clickable segment.
    return (View) find((View) find((View) find(situation).getParent(), radio).getParent(), action).getParent();
  }

  @Test
  public void aSegmentedRadioRuleIsSavedForItsSituationAndResetRestoresTheDefaults() {
    start(null);
    click("Settings");
    View reset = (View) find("Reset to defaults").getParent();
    assertFalse(reset.isEnabled()); // the plan is the default
    // Arriving home now turns Wi-Fi off in the plan, while other situations keep their defaults,
    // so office arrival still turns it on.
    segment("Arriving home", "Wi-Fi", "Off").performClick();
    assertEquals(RadioAction.OFF, AppPrefs.getRadioPlan(activity).classify(Route.HOME_ARRIVE, RadioStation.WIFI));
    assertEquals(RadioAction.ON, AppPrefs.getRadioPlan(activity).classify(Route.OFFICE_ARRIVE, RadioStation.WIFI));
    assertTrue(segment("Arriving home", "Wi-Fi", "Off").isSelected());
    assertFalse(segment("Arriving home", "Wi-Fi", "On").isSelected());
    assertTrue(reset.isEnabled());
    // Reset restores the default (on) and disables itself again.
    click("Reset to defaults");
    assertEquals(RadioAction.ON, AppPrefs.getRadioPlan(activity).classify(Route.HOME_ARRIVE, RadioStation.WIFI));
    assertTrue(segment("Arriving home", "Wi-Fi", "On").isSelected());
    assertFalse(reset.isEnabled());
  }

  @Test
  public void eachToggleFlipsItsSettingAndItsSwitchShowsIt() {
    start(HOME_OFFICE_STORE);
    click("Settings");
    // Each entry is a row title, a pref key and its default. A click must flip the pref to the
    // opposite of that default, and the row's switch must show the same value.
    String[][] toggles = {{"Navigate when Android Auto connects", "auto_nav", "false"}, {"Ask about a stop when leaving work", "ask_stops", "true"},
        {"Apply the radio rules", "apply_rules", "false"}, {"Set the call volume too", "car_call", "false"},
        {"Car volume", "car_volume", "true"}, {"Restore the volume", "car_restore", "true"},
        {"Driving notification", "car_notify", "true"}, {"Open Flitsmeister", "flitsmeister", "true"},
        {"Play playlist when Android Auto connects", "spotify", "false"}, {"Start paused", "spotify_paused", "true"},
        {"Dynamic colour", "dynamic_color", "false"}};
    for (String[] toggle : toggles) {
      boolean now = !Boolean.parseBoolean(toggle[2]);
      click(toggle[0]);
      // The fallback !now makes a missing key fail the check rather than pass on its default.
      assertEquals(toggle[1], now, prefs.getBoolean(toggle[1], !now));
      assertEquals(toggle[0], now, ((CompoundButton) switchOf(toggle[0])).isChecked());
    }
  }

  @Test
  public void valuesAreStoredAndTheScanRestartsInItsNewMode() {
    // Two navigation apps are installed so their choices are offered.
    install("com.google.android.apps.maps");
    install("com.waze");
    start(null);
    click("Settings");
    // Slider positions map to values in fixed steps: media 12 gives 60 %, call 10 gives 50 %, lost
    // time 2 gives 90 s, and the leaving-home wait 9 gives 10 min.
    drag(sliders("Media volume in the car: 75 %").get(0), 12);
    click("Set the call volume too");
    drag(sliders("Call volume in the car: 80 %").get(0), 10);
    click("Dark");
    click("Waze");
    drag(sliders("A beacon counts as lost after 120 s without a sighting").get(0), 2);
    drag(sliders("Leaving home waits 5 min after the home beacon is lost").get(0), 9);
    // The scan restart runs through AsyncRunner. Pointing it at the main dispatcher lets idle()
    // finish the restart here, and finally puts the old context back for later tests.
    kotlin.coroutines.CoroutineContext context = AsyncRunner.context;
    AsyncRunner.context = kotlinx.coroutines.Dispatchers.getMain();
    try {
      click("low latency");
      shadowOf(android.os.Looper.getMainLooper()).idle();
    } finally {
      AsyncRunner.context = context;
    }
    // Dark is stored as theme 2 and low latency as scan_mode 2.
    assertEquals(List.of(60, 50, 2, "WAZE", 90, 2, 10), List.of(prefs.getInt("car_media_pct", 0), prefs.getInt("car_call_pct", 0),
        prefs.getInt("theme", 0), prefs.getString("nav_app", ""), prefs.getInt("lost_s", 0), prefs.getInt("scan_mode", 0),
        prefs.getInt("grace_min", 0)));
    assertTrue(String.join("\n", BeaconScanner.HISTORY.readHistory(activity, 3)).contains("scan mode low latency"));
    assertNotNull(find("Media 60 %, calls 50 %"));
  }

  @Test
  public void choosingAPairedDeviceMakesItTheCar() {
    // Reading bonded devices needs BLUETOOTH_CONNECT.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
    android.bluetooth.BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
    android.bluetooth.BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
    shadowOf(device).setName("Car kit");
    shadowOf(adapter).setBondedDevices(Set.of(device));
    start(null);
    click("Settings");
    click("Android Auto device");
    // Choosing the bonded device stores its address and name, and the option to learn the car
    // automatically disappears.
    click("Car kit");
    assertEquals(List.of("00:11:22:33:44:55", "Car kit"), List.of(prefs.getString("car_device", ""), prefs.getString("car_device_name", "")));
    assertNull(find("Learn automatically"));
  }

  @Test
  public void theTripChecksLogWhereToAndAskTheStopQuestion() {
    start(HOME_OFFICE_STORE);
    click("Settings");
    // With auto_nav off, the trip check only logs why it would not navigate.
    click("Where would I navigate now?");
    assertTrue(((String) BeaconScanner.HISTORY.readHistory(activity, 1).get(0)).endsWith("Trip check now: no navigation (automatic navigation is off)"));
    // The stop question is posted as notification 4, offering Grocer then Home, each action a
    // TRIP_ANSWER broadcast.
    click("Ask the stop question");
    android.app.Notification question = shadowOf(activity.getSystemService(android.app.NotificationManager.class)).getNotification(4);
    List<String> answers = new ArrayList<>();
    for (android.app.Notification.Action action : question.actions) {
      answers.add(action.title + " " + shadowOf(action.actionIntent).getSavedIntent().getAction());
    }
    assertEquals(List.of("Grocer nl.jalleto.commute.TRIP_ANSWER", "Home nl.jalleto.commute.TRIP_ANSWER"), answers);
  }

  @Test
  public void theNavigateTabMapsThePlacesAndSavesAGeofence() {
    start(HOME_OFFICE_STORE);
    click("Navigate");
    List<org.maplibre.android.maps.j> maps = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), org.maplibre.android.maps.j.class, maps);
    org.maplibre.android.style.sources.GeoJsonSource points =
        (org.maplibre.android.style.sources.GeoJsonSource) maps.get(0).h.style.getSource("points");
    // The points source holds one feature per stored place: four here.
    assertEquals(4, points.getGeoJson().features().size());
    // Three parents up from the name label is the place's card.
    View mum = (View) find("Mum").getParent().getParent().getParent();
    switchOf(mum, "Geofence").performClick();
    List<SeekBar> radius = new ArrayList<>();
    collect(mum, SeekBar.class, radius);
    // The radius starts at 50 m and moves in 25 m steps, so position 1 stores 75.
    drag(radius.get(0), 1); // 50 + 25 m
    View save = find(mum, "Save");
    while (!save.isClickable()) save = (View) save.getParent();
    save.performClick();
    unnamed.PlaceRecord saved = unnamed.CommonHelpers.findPlaceById(activity, "m");
    assertEquals(List.of(true, 75), List.of(saved.geofence, saved.radius));
  }

  // ---- finding and using views ----

  private List<View> roots() {
    List<View> roots = new ArrayList<>();
    roots.add(activity.getWindow().getDecorView());
    // Dialogs that are still showing come after the activity, so the last root is the topmost
    // dialog.
    for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) roots.add(d.getWindow().getDecorView());
    return roots;
  }

  // ---- beacons, bottom bar, checklist, simulate, radio tiles ----

  /** The history log's last lines, after the main thread's pending work ran. */
  String history() {
    // Idles first, so lines appended by posted work are included.
    ShadowLooper.idleMainLooper();
    return BeaconScanner.HISTORY.readHistory(activity, 50).toString();
  }

  /** Runs the main looper, its clock keeping pace with real time (the beacon stand-in reboots in real time), until done holds. */
  void settle(BooleanSupplier done) throws InterruptedException {
    // Allows up to 30 s of real time. Each round moves the looper clock 10 ms and sleeps 10 ms, so
    // work on real threads and the looper's timers stay in step.
    long until = System.nanoTime() + 30_000_000_000L;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.nanoTime() < until);
      ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
  }

  @Test
  public void beaconCardsShowTheStoredSightings() {
    start(null);
    // Written after start, so the change must reach the shown cards once the looper idles.
    prefs.edit().putLong("seen_HOME", System.currentTimeMillis()).putInt("rssi_HOME", -60)
        .putString("version_HOME", "1.0.0").putStringSet("rule_seen", Set.of("HOME")).commit();
    ShadowLooper.idleMainLooper();
    // HOME shows as in range with its rssi and version; Office and Car have no sighting.
    for (String text : new String[] {"Home", "In range", "-60 dBm", "1.0.0", "Office", "Car", "Not seen"}) assertNotNull(text, find(text));
  }

  @Test
  public void radioTileTapSwitchesTheRadioOrSaysWhyNot() throws Exception {
    // Declaring the NFC feature makes the NFC tile available.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
    start(null);
    WifiManager wifi = activity.getSystemService(WifiManager.class);
    wifi.setWifiEnabled(true);
    ShizukuServer.start(activity, true);
    click("Wi-Fi");
    // Waits for Wi-Fi to be off and for the tile to be clickable again, that is, no longer busy.
    settle(() -> !wifi.isWifiEnabled() && ((View) find("Wi-Fi").getParent()).isClickable());
    click("NFC");
    settle(() -> android.nfc.NfcAdapter.getDefaultAdapter(activity).isEnabled() && ((View) find("NFC").getParent()).isClickable());
    ShizukuServer.stop(activity);
    click("Wi-Fi");
    // Without Shizuku the tap ends in a message giving the reason.
    settle(() -> find("Could not switch Wi-Fi: Shizuku not running") != null);
  }

  /** The drawable and the tint of the icon in the row showing text. */
  List<Integer> icon(String text) {
    // The icon is the row's first child; its tint is read from its PorterDuff filter.
    ImageView icon = (ImageView) ((ViewGroup) find(text).getParent()).getChildAt(0);
    return List.of(shadowOf(icon.getDrawable()).getCreatedFromResId(), ((android.graphics.PorterDuffColorFilter) icon.getColorFilter()).getColor());
  }

  @Test
  public void checklistListsItsItemsWithTheirState() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN");
    start(null);
    click("Settings");
    click("Setup checklist");
    // A granted item shows ic_check_off tinted green; a missing one shows ic_check_on in the error
    // colour.
    assertEquals(List.of(R.drawable.ic_check_off, 0xFF1E7B3C), icon("Bluetooth scan permission")); // granted: green
    assertEquals(List.of(R.drawable.ic_check_on, 0xFFB3261E), icon("Shizuku running, access allowed")); // missing: the error colour
    assertNotNull(find("Battery optimization off"));
  }

  @Test
  @Config(shadows = {BeaconServer.Wifi.class, BeaconServer.Net.class})
  public void theServerFieldsAreStoredAndTheBeaconCardConnectsAndInstallsTheLatestFirmwareFromThatServer() throws Exception {
    // A local beacon named Beacon 1 with firmware 1.0.0 and that setup password, and a release
    // server publishing 1.2.0 for the home build.
    BeaconServer beacon = new BeaconServer("setup-pass", "1.0.0", 1);
    ReleaseServer releases = new ReleaseServer();
    releases.publish("v1.2.0", "1.2.0", false, "home");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.NEARBY_WIFI_DEVICES");
    start(null);
    click("Settings");
    // Each field is saved as it is typed. The token must be stored as empty text, not left
    // missing, which the ? fallback would reveal.
    fieldOf("Beacon address").setText(beacon.url());
    fieldOf("Release server").setText(releases.url());
    fieldOf("Release repository (owner/name)").setText(releases.repo);
    fieldOf("Release token").setText("");
    assertEquals(List.of(beacon.url(), releases.url(), releases.repo, ""), List.of(prefs.getString("beacon_url", ""),
        prefs.getString("gitea_url", ""), prefs.getString("gitea_repo", ""), prefs.getString("gitea_token", "?")));
    click("Beacons");
    find("Setup password").setText("setup-pass");
    // Connecting reads the beacon's name and firmware and offers the newer release.
    click("Connect");
    settle(() -> find("Install 1.2.0") != null);
    assertNotNull(find("Connected to beacon Beacon 1 (firmware 1.0.0)"));
    ((EditText) ((ViewGroup) find("Name").getParent()).getChildAt(1)).setText("Desk");
    click("Save settings");
    settle(() -> find("Settings saved") != null);
    assertEquals("Desk", beacon.settings.getString("name"));
    // The release file is swapped for an image built as 6.6.6, which no longer matches the
    // release, so the install fails with a checksum error.
    releases.replace("v1.2.0", "beacon-home-1.2.0.bin", BeaconServer.image("home", "6.6.6"));
    click("Install 1.2.0");
    settle(() -> find("Download failed: Checksum mismatch: download damaged") != null);
    // With the right image back, the install succeeds and the earlier error must be gone.
    releases.replace("v1.2.0", "beacon-home-1.2.0.bin", BeaconServer.image("home", "1.2.0"));
    click("Install 1.2.0");
    settle(() -> find("Desk now runs firmware 1.2.0") != null);
    assertNull("no stale error", find("Download failed: Checksum mismatch: download damaged"));
    assertEquals("1.2.0", beacon.version);
    beacon.stop();
    releases.stop();
  }

  // ---- the beacon's detection setup and the local network permission ----

  /** Starts the app, the local network permission granted, and connects to the beacon stand-in. */
  private void connectToBeacon(BeaconServer beacon) throws InterruptedException {
    // The local network permission is granted up front, so Connect goes straight to the beacon.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.NEARBY_WIFI_DEVICES");
    prefs.edit().putString("beacon_url", beacon.url()).commit();
    start(null);
    find("Setup password").setText("setup-pass");
    click("Connect");
    // Save detection appears once the beacon's detection settings have been loaded.
    settle(() -> find("Save detection") != null);
  }

  /** The On chip of the detection type titled title, and its number field. */
  private View onChip(String title) {
    // The On chip is the clickable parent of the On label within the type's section.
    return (View) find((View) find(title).getParent(), "On").getParent();
  }

  private EditText number(String title) {
    List<EditText> out = new ArrayList<>();
    // The first text field in the type's section holds its number.
    collect((View) find(title).getParent(), EditText.class, out);
    return out.get(0);
  }

  /** Clicks the swatch of colour hex in the swatch row numbered row (0 the first). */
  private void swatch(String hex, int row) {
    List<View> swatches = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), View.class, swatches);
    // Keeps only clickable views whose solid colour equals hex made opaque; row then counts the
    // matches in view order.
    swatches.removeIf(v -> !(v.getBackground() instanceof GradientDrawable && v.hasOnClickListeners()
        && ((GradientDrawable) v.getBackground()).getColor().getDefaultColor() == (0xFF000000 | Integer.parseInt(hex, 16))));
    swatches.get(row).performClick();
  }

  @Test
  @Config(shadows = {BeaconServer.Wifi.class, BeaconServer.Net.class})
  public void detectionSetupIsSavedReadBackTestedAndCleared() throws Exception {
    BeaconServer beacon = new BeaconServer("setup-pass", "1.0.0", 1);
    connectToBeacon(beacon);
    List<TextView> texts = new ArrayList<>();
    // Waits until the firmware check against the default release server has reported, so its
    // message is on screen before the form is used.
    settle(() -> {
      texts.clear();
      collect(activity.getWindow().getDecorView(), TextView.class, texts);
      return texts.stream().anyMatch(t -> t.getText().toString().startsWith("Could not check for firmware: ")); // the default server
    });
    // Turns on the first detection type at -60 and Trackers at 10, then picks Strobe and one
    // colour from each swatch row.
    onChip("Flipper Zero").performClick();
    number("Flipper Zero").setText("-60");
    onChip("Trackers").performClick();
    number("Trackers").setText("10");
    click("Strobe");
    swatch("B3261E", 0);
    swatch("006A6A", 1);
    click("Save detection");
    settle(() -> find("Detection saved") != null);
    // All values are stored as strings: Strobe is pattern 2, the untouched durations are 0 and
    // ignore is empty.
    assertEquals("{\"pattern\":\"2\",\"color1\":\"B3261E\",\"color2\":\"006A6A\",\"show_s\":\"0\",\"sweep_s\":\"0\",\"ignore\":\"\","
        + "\"flipper\":\"-60\",\"tracker\":\"10\"}", beacon.detect.toString());
    click("Test light");
    settle(() -> find("Showing pattern 2") != null);
    // Test light sends only the pattern and the two colours.
    assertEquals(Map.of("pattern", "2", "color1", "B3261E", "color2", "006A6A"), beacon.lastTest);
    // Reconnecting reads the saved detection back into the form.
    connectToBeacon(beacon);
    assertTrue(onChip("Trackers").isSelected());
    assertFalse(onChip("Drones").isSelected());
    assertEquals("-60", number("Flipper Zero").getText().toString());
    assertTrue(((View) find("Strobe").getParent()).isSelected());
    // Clear empties the beacon's detection and resets the chips.
    click("Clear detection");
    settle(() -> find("Detection cleared") != null);
    assertEquals(0, beacon.detect.length());
    assertFalse(onChip("Trackers").isSelected());
    beacon.stop();
  }

  @Test
  @Config(shadows = {BeaconServer.Wifi.class, BeaconServer.Net.class})
  public void aRefusedLocalNetworkPermissionShowsWhyAndDoesNotConnect() throws Exception {
    BeaconServer beacon = new BeaconServer("setup-pass", "1.0.0", 1);
    prefs.edit().putString("beacon_url", beacon.url()).commit();
    start(null);
    find("Setup password").setText("setup-pass");
    click("Connect");
    // Connect asks for the local network permission first, and the test answers with a denial.
    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    assertArrayEquals(new String[] {"android.permission.NEARBY_WIFI_DEVICES"}, asked.requestedPermissions);
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    ShadowLooper.idleMainLooper();
    // After the denial the reason is shown and Connect stays in place.
    assertNotNull(find("Allow \"Local network\" access for Commute Hub (app settings), otherwise the beacon cannot be reached"));
    assertNotNull("still not connecting", find("Connect"));
    beacon.stop();
  }

  @Test
  public void simulatingHomeLostGivesTheRuleEnginesLogLine() {
    start(null);
    click("Settings");
    click("Simulate events");
    // The simulated loss goes through the rule engine and is logged like a real one.
    click("Home lost");
    assertTrue(history(), history().contains("rules | event: BeaconExited(place=HOME)"));
  }

  // ---- the Activity and Navigate tabs: history, the place editor, navigating ----

  @Test
  public void theActivityTabListsTheLogNewestFirst() {
    BeaconScanner.HISTORY.appendHistory(RuntimeEnvironment.getApplication(), "test", "older");
    BeaconScanner.HISTORY.appendHistory(RuntimeEnvironment.getApplication(), "test", "newer");
    // lines holds the two entries oldest first; the Activity tab must show the newer one directly
    // above the older.
    List<?> lines = BeaconScanner.HISTORY.readHistory(RuntimeEnvironment.getApplication(), 2);
    start(null);
    click("Activity");
    TextView older = find((String) lines.get(0));
    assertEquals(((ViewGroup) older.getParent()).indexOfChild(older) - 1, ((ViewGroup) older.getParent()).indexOfChild(find((String) lines.get(1))));
  }

  /** An address the Geocoder stand-in answers. */
  private static android.location.Address address(String line, double lat, double lon) {
    android.location.Address address = new android.location.Address(java.util.Locale.US);
    address.setAddressLine(0, line);
    address.setLatitude(lat);
    address.setLongitude(lon);
    return address;
  }

  @Test
  @Config(shadows = GeocoderAnswers.class)
  public void aPlaceIsAddedByAddressSearchItsKindEditedAndItIsDeleted() {
    // GeocoderAnswers keeps static answers, so it is reset to keep other tests' entries out.
    GeocoderAnswers.reset();
    GeocoderAnswers.byName.put("Utrecht Centraal", List.of(address("Stationsplein 1, Utrecht", 52.09, 5.11)));
    start(null);
    click("Navigate");
    click("Add place");
    // Field 1 is the search field; field 0 is the name.
    fields().get(1).setText("Utrecht Centraal");
    List<ImageView> icons = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), ImageView.class, icons);
    // Keeps only the search icon, whose row must also show the word Search.
    icons.removeIf(icon -> icon.getDrawable() == null || shadowOf(icon.getDrawable()).getCreatedFromResId() != R.drawable.ic_search);
    assertNotNull("the search icon has a word", find((View) icons.get(0).getParent(), "Search"));
    click("Search");
    ShadowLooper.idleMainLooper();
    click("Stationsplein 1, Utrecht");
    // Picking a result fills in the location, but Save stays off until a name is given.
    assertFalse(((View) find("Save").getParent()).isEnabled()); // no name yet
    fields().get(0).setText("Gym");
    click("Store");
    click("Save");
    PlaceRecord gym = CommonHelpers.loadPlaces(activity).get(0);
    assertEquals(List.of("Gym", PlaceKind.STORE, 52.09, 5.11, "Stationsplein 1, Utrecht"), List.of(gym.name, gym.kind, gym.lat, gym.lon, gym.address));
    List<org.maplibre.android.maps.j> maps = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), org.maplibre.android.maps.j.class, maps);
    assertEquals(new org.maplibre.android.geometry.LatLng(52.09, 5.11), maps.get(0).h.d.target);
    click("Edit");
    click("Other");
    // Typed coordinates come back as a Coordinates result. The place takes them, and its address
    // becomes the coordinates written to five decimals.
    fields().get(1).setText("52.0133, 4.3611");
    click("Search");
    ShadowLooper.idleMainLooper();
    click("Coordinates");
    ShadowLooper.idleMainLooper();
    click("Save");
    PlaceRecord moved = CommonHelpers.loadPlaces(activity).get(0);
    assertEquals(List.of(PlaceKind.OTHER, 52.0133, 4.3611, "52.01330, 4.36110"), List.of(moved.kind, moved.lat, moved.lon, moved.address));
    click("Edit");
    // Delete removes the only place.
    click("Delete");
    assertTrue(CommonHelpers.loadPlaces(activity).isEmpty());
  }

  @Test
  @Config(shadows = GeocoderAnswers.class)
  public void aPlaceIsAddedAtTheCurrentLocation() {
    GeocoderAnswers.reset();
    start(null);
    click("Navigate");
    click("Add place");
    // Without the permission and a last known location, the button only shows why it cannot help.
    click("Use current location");
    assertNotNull(find("No location known: allow location access and turn location on"));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    android.location.Location here = new android.location.Location("gps");
    here.setLatitude(52.37);
    here.setLongitude(4.89);
    // A last known gps location and the address the Geocoder returns for it.
    shadowOf(activity.getSystemService(android.location.LocationManager.class)).setLastKnownLocation("gps", here);
    GeocoderAnswers.atPoint.add(address("Dam 1, Amsterdam", 52.37, 4.89));
    fields().get(0).setText("Work");
    click("Use current location");
    ShadowLooper.idleMainLooper();
    // The second attempt clears the old message and fills in the location and address.
    assertNull("the old message is cleared", find("No location known: allow location access and turn location on"));
    click("Office");
    click("Save");
    PlaceRecord work = CommonHelpers.loadPlaces(activity).get(0);
    assertEquals(List.of("Work", PlaceKind.OFFICE, 52.37, 4.89, "Dam 1, Amsterdam"), List.of(work.name, work.kind, work.lat, work.lon, work.address));
    GeocoderAnswers.reset();
  }

  private static void install(String packageName) {
    android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
    info.packageName = packageName;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
  }

  @Test
  public void navigateStartsTheChosenInstalledAppOrSaysWhyNot() {
    start(HOME_OFFICE_STORE);
    click("Navigate");
    View mum = (View) find("Mum").getParent().getParent().getParent();
    ((View) find(mum, "Navigate").getParent()).performClick();
    assertNotNull(find("No navigation app installed (Google Maps, Sygic, Waze or Commute Nav)"));
    install("com.google.android.apps.maps");
    install("com.waze");
    click("Settings");
    // Only installed apps are offered as choices.
    assertNull(find("Sygic"));
    click("Waze");
    click("Navigate");
    ((View) find((View) find("Mum").getParent().getParent().getParent(), "Navigate").getParent()).performClick();
    // The chosen app is opened on Mum's coordinates written to six decimals.
    assertEquals("https://waze.com/ul?ll=52.400000,4.400000&navigate=yes", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  // ---- settings fields, overflow menu, choice rows, dark theme ----

  /** The text field under the label. */
  private EditText fieldOf(String label) {
    TextView view = find(label);
    ViewGroup box = (ViewGroup) view.getParent();
    // The field is the label's next sibling in the same box.
    return (EditText) box.getChildAt(box.indexOfChild(view) + 1);
  }

  @Test
  public void theOverflowMenuOpensWhatItsItemsName() throws Exception {
    start(null);
    // The About page must show the installed versionName.
    String version = "Version " + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
    String[][] items = {{"Setup checklist", "Bluetooth scan permission"}, {"Simulate events", "Home lost"}, {"About", version}};
    for (String[] item : items) {
      click("\u22ee");
      click(item[0]);
      assertNotNull(item[0], find(item[1]));
      // After each item only the activity remains as a root, so the menu has closed.
      assertEquals(1, roots().size()); // the menu closed
      click("\u2039 Back");
    }
    click("\u22ee");
    click("App settings");
    // App settings opens the system's details page for the app.
    assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
  }

  /**
   * A 360 dp wide screen with native graphics, so text is really measured and wrapped.
   */
  @Test
  @Config(qualifiers = "w360dp")
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
  public void choiceRowsWrapSoEachOptionShowsItsWholeLabel() {
    // All navigation apps are installed, so the choice row holds every option.
    for (unnamed.NavApp app : unnamed.NavApp.ENTRIES) shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo(app.packageName));
    start(null);
    click("Settings");
    ShadowLooper.idleMainLooper();
    for (String label : new String[] {"Google Maps", "Commute Nav", "low latency", "balanced"}) {
      TextView option = find(label);
      assertEquals(label, 1, option.getLineCount());
      // The width inside the compound padding must hold the whole label on one line.
      assertTrue(label, option.getWidth() - option.getCompoundPaddingLeft() - option.getCompoundPaddingRight() >= option.getPaint().measureText(label));
    }
  }

  private static android.content.pm.PackageInfo packageInfo(String name) {
    android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
    info.packageName = name;
    return info;
  }

  /** WCAG's relative luminance of an opaque colour. */
  private static double luminance(int color) {
    double sum = 0;
    double[] weights = {0.2126, 0.7152, 0.0722};
    for (int i = 0; i < 3; i++) {
      // Each channel, red then green then blue, is scaled to 0–1 and linearised: at or below
      // 0.03928 it is divided by 12.92, above that raised to 2.4 after the offset. The weights
      // then sum to 1.0 for white and 0.0 for black.
      double c = ((color >> (16 - 8 * i)) & 0xff) / 255.0;
      sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
    }
    return sum;
  }

  @Test
  public void aDarkThemeKeepsTheTextReadableOnItsCards() {
    start(null);
    click("Settings");
    click("Dark");
    for (String text : new String[] {"Apply the radio rules", "Dry run: changes are only logged", "Wi-Fi", "Navigation app", "Release server"}) {
      TextView view = find(text);
      View card = view;
      while (!(card.getBackground() instanceof android.graphics.drawable.GradientDrawable)) card = (View) card.getParent();
      double fore = luminance(view.getCurrentTextColor()), back = luminance(((android.graphics.drawable.GradientDrawable) card.getBackground()).getColor().getDefaultColor());
      // The contrast ratio (lighter + 0.05) / (darker + 0.05) must reach 4.5. For example, white
      // text on a black card gives 1.05 / 0.05 = 21.
      assertTrue(text + " on its card", (Math.max(fore, back) + 0.05) / (Math.min(fore, back) + 0.05) >= 4.5);
      assertTrue(text, back < 0.1); // a dark card
    }
  }

  /** The TextView showing text, in the activity or an open dialog (the last one shown wins). */
  TextView find(String text) {
    TextView found = null;
    // Searches every root and keeps the last hit, so an open dialog wins over the screen behind
    // it.
    for (View root : roots()) {
      TextView v = find(root, text);
      if (v != null) found = v;
    }
    return found;
  }

  private static TextView find(View view, String text) {
    // A hint counts as shown text, so empty fields are found by their hint.
    if (view instanceof TextView && (text.equals(((TextView) view).getText().toString()) || text.equals(String.valueOf(((TextView) view).getHint())))) return (TextView) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView v = find(group.getChildAt(i), text);
        if (v != null) return v;
      }
    }
    return null;
  }

  /** Clicks the row, chip or button that shows text (the first one in the last root that has one; a heading is no button). */
  void click(String text) {
    View clicked = null;
    for (View root : roots()) {
      List<TextView> views = new ArrayList<>();
      collect(root, TextView.class, views);
      for (TextView view : views) {
        View row = text.equals(view.getText().toString()) || text.equals(String.valueOf(view.getHint())) ? view : null;
        while (row != null && !row.isClickable()) row = row.getParent() instanceof View ? (View) row.getParent() : null;
        if (row != null) {
          clicked = row;
          // The break leaves only this root's loop, so a match in a later root replaces the click
          // target.
          break;
        }
      }
    }
    // Fails with the text as message when no clickable view shows it.
    assertNotNull(text, clicked);
    clicked.performClick();
  }

  /** The switch at the end of the row titled title. */
  private View switchOf(String title) {
    return switchOf(activity.getWindow().getDecorView(), title);
  }

  private View switchOf(View root, String title) {
    View row = find(root, title);
    while (!row.isClickable()) row = (View) row.getParent();
    List<CompoundButton> out = new ArrayList<>();
    collect(row, CompoundButton.class, out);
    return out.get(0);
  }

  private <V extends View> void collect(View view, Class<V> type, List<V> out) {
    // Depth-first, parents before children, so the list follows the view order on screen.
    if (type.isInstance(view)) out.add(type.cast(view));
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
    }
  }

  private List<EditText> fields() {
    List<View> roots = roots();
    List<EditText> out = new ArrayList<>();
    // Only the topmost root: the open dialog when there is one.
    collect(roots.get(roots.size() - 1), EditText.class, out);
    return out;
  }

  /** The two sliders under the time range row titled title. */
  private List<SeekBar> sliders(String title) {
    View row = find(title);
    // Climbs until the parent has more than one child and holds a SeekBar; that parent is the
    // range row's container, and both sliders are gathered from it.
    while (!(row.getParent() instanceof ViewGroup && ((ViewGroup) row.getParent()).getChildCount() > 1 && hasSeekBar((ViewGroup) row.getParent()))) {
      row = (View) row.getParent();
    }
    List<SeekBar> out = new ArrayList<>();
    collect((View) row.getParent(), SeekBar.class, out);
    return out;
  }

  private boolean hasSeekBar(ViewGroup group) {
    List<SeekBar> out = new ArrayList<>();
    collect(group, SeekBar.class, out);
    return !out.isEmpty();
  }

  /** Drags a slider to position and lets go. */
  private static void drag(SeekBar bar, int position) {
    SeekBar.OnSeekBarChangeListener listener = org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener();
    // Calls the listener's start and stop around setProgress as a touch drag would, so code that
    // acts when the finger lifts runs as it would on a real drag.
    listener.onStartTrackingTouch(bar);
    bar.setProgress(position);
    listener.onStopTrackingTouch(bar);
  }
}
