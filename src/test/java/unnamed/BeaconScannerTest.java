/*
 * Exercises BeaconScanner inside Robolectric: its history log, scan arming and navigation
 * hand-off. Each test starts from a fresh application, so the history file, granted permissions,
 * alarms and installed packages begin empty. Helpers grant the scan permission and set the adapter
 * state. The tests then read back what the scanner left behind: active BLE scans and their
 * PendingIntents, scheduled alarms, posted notifications, started activities and the last history
 * line.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import nl.jalleto.commute.TimerReceiver;
import nl.jalleto.commute.beacon.BeaconReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

@RunWith(RobolectricTestRunner.class)
public class BeaconScannerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<String> history() {
        return BeaconScanner.HISTORY.readHistory(app, 10);
    }

    /**
     * Throws if the history is empty, so call it only after the code under test has written a
     * line.
     */
    private String lastHistory() {
        List<String> lines = history();
        return lines.get(lines.size() - 1);
    }

    private BluetoothAdapter bluetooth(int state) {
        // The permission is granted before the state is set because startScan needs it: without it
        // the arm fails even with Bluetooth on.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN");
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setState(state);
        return adapter;
    }

    @Test
    public void historyReadsAppendedLinesBackInOrder() {
        BeaconScanner.HISTORY.appendHistory(app, "scan", "first");
        BeaconScanner.HISTORY.appendHistory(app, "car", "second");
        List<String> lines = history();
        assertEquals(2, lines.size());
        // Each line is a millisecond timestamp, then the tag, then the message, joined by " | ".
        assertTrue(lines.get(0), lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} \\| scan \\| first"));
        assertTrue(lines.get(1), lines.get(1).endsWith(" | car | second"));
    }

    @Test
    public void historyPastItsLimitKeepsTheNewerHalf() throws Exception {
        // Writes the log straight to disk: 6000 lines of 93 bytes each ("line ", five digits, a
        // space, 80 x's, newline), 558,000 bytes in all, which is enough to set off the trim.
        File file = new File(app.getFilesDir(), "history.log");
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < 6000; i++) {
                out.write(String.format("line %05d %s\n", i, "x".repeat(80)).getBytes());
            }
        }
        BeaconScanner.HISTORY.appendHistory(app, "scan", "newest");
        List<String> lines = CollectionUtils.readLines(file);
        assertEquals(3001, lines.size());
        assertTrue(lines.get(0).startsWith("line 03000 "));
        assertTrue(lastHistory().endsWith(" | scan | newest"));
    }

    @Test
    public void startScanRegistersTheBeaconScanAndArmsTheWatchdog() {
        BluetoothAdapter adapter = bluetooth(BluetoothAdapter.STATE_ON);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A notification with id 2 is posted up front; the empty notification list asserted after
        // a successful arm shows that arming cancels it.
        notifications.notify(2, new Notification.Builder(app, "alerts").setSmallIcon(android.R.drawable.stat_notify_error).build());

        assertTrue(BeaconScanner.startScan(app, "test"));

        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        assertEquals(1, scanner.getActiveScans().size());
        ShadowBluetoothLeScanner.ScanParams scan = scanner.getActiveScans().get(0);
        Intent results = shadowOf(scan.pendingIntent()).getSavedIntent();
        assertEquals(BeaconReceiver.class.getName(), results.getComponent().getClassName());
        assertEquals("nl.jalleto.commute.SCAN_RESULT", results.getAction());
        byte[] data = scan.scanFilters().get(0).getManufacturerData();
        assertEquals(76, scan.scanFilters().get(0).getManufacturerId());
        // The filter's manufacturer data carries BeaconUuid.BYTES at offsets 2 to 17, after two
        // leading bytes.
        assertArrayEquals(BeaconUuid.BYTES, Arrays.copyOfRange(data, 2, 18));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm watchdog = alarms.getScheduledAlarms().get(0);
        // The watchdog alarm repeats every 900,000 ms, that is 15 minutes.
        assertEquals(900000L, watchdog.interval);
        Intent timer = shadowOf(watchdog.operation).getSavedIntent();
        assertEquals(TimerReceiver.class.getName(), timer.getComponent().getClassName());
        assertEquals("nl.jalleto.commute.WATCHDOG", timer.getAction());
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(lastHistory().endsWith(" | scan | arm (test): OK"));
    }

    @Test
    public void startScanFailsWithoutPermissionSkipsWithBluetoothOffAndPostponesTheFifthStart() {
        // No permission has been granted yet in this test, so this arm fails and returns false.
        assertFalse(BeaconScanner.startScan(app, "test"));
        assertTrue(lastHistory().endsWith("arm (test): FAILED, no Bluetooth scan permission"));

        BluetoothAdapter adapter = bluetooth(BluetoothAdapter.STATE_OFF);
        assertFalse(BeaconScanner.startScan(app, "boot"));
        // With Bluetooth off the arm is skipped rather than failed, and it still returns false.
        assertTrue(lastHistory().endsWith("arm (boot): skipped, Bluetooth is off; a scan armed earlier keeps running"));

        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        for (int i = 0; i < 4; i++) {
            assertTrue(BeaconScanner.startScan(app, "again"));
        }
        // The two earlier arms registered no scan and don't count: four arms start, and the fifth
        // is postponed 31 s instead of started.
        assertFalse(BeaconScanner.startScan(app, "fifth"));
        assertTrue(lastHistory(), lastHistory().endsWith("arm (fifth): postponed 31 s, scan start limit"));
    }

    @Test
    public void launchNavigationStartsTheInstalledAppTowardsTheDestination() {
        PackageInfo waze = new PackageInfo();
        waze.packageName = "com.waze";
        shadowOf(app.getPackageManager()).installPackage(waze);

        Object started = BeaconScanner.launchNavigation(app, new LocationResult("Office", 52.0907, 5.1214), null);

        assertEquals(NavApp.WAZE, started);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.waze", intent.getPackage());
        // The URL gives the coordinates with six decimals, while the history line below uses five.
        assertEquals("https://waze.com/ul?ll=52.090700,5.121400&navigate=yes", intent.getDataString());
        assertTrue(lastHistory().endsWith(" | navigation | Waze → Office (52.09070, 5.12140)"));
    }

    @Test
    public void launchNavigationWithoutANavAppFails() {
        Object result = BeaconScanner.launchNavigation(app, new LocationResult("Office", 52.0, 5.0), null);
        // The cast to Failure fails the test by itself if any other kind of result comes back.
        assertTrue(((Failure) result).exception.getMessage().startsWith("No navigation app installed"));
    }
}
