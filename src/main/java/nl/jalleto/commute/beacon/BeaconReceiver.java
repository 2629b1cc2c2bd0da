/*
 * Handles Bluetooth LE scan result broadcasts and logs reported scan errors to history. It keeps
 * only iBeacon frames whose UUID matches BeaconUuid.BYTES and whose major is 1, and maps each
 * minor to a Place. For every matched place it records the RSSI and, when a version frame is
 * present, a version string. It then hands both maps to a ReceiverAction launched through
 * AsyncRunner, and launches nothing when no place matched.
 */
package nl.jalleto.commute.beacon;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AsyncRunner;
import unnamed.BeaconData;
import unnamed.BeaconUuid;
import unnamed.IntentExtras;
import unnamed.BeaconScanner;
import unnamed.Place;
import unnamed.ReceiverAction;

public final class BeaconReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // A missing extra reads as 0, so only a reported non-zero code is logged, and that ends
    // handling of the batch.
    final int errorCode = intent.getIntExtra("android.bluetooth.le.extra.ERROR_CODE", 0);
    if (errorCode != 0) {
      BeaconScanner.HISTORY.appendHistory(context, "scan", "error " + errorCode);
      return;
    }
    final ArrayList<?> results;
    // From API 34 the list is read through IntentExtras; earlier versions use the untyped getter.
    if (Build.VERSION.SDK_INT >= 34) {
      results = IntentExtras.getScanResults(intent);
    } else {
      results = intent.getParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT");
    }
    if (results == null) {
      return;
    }
    // LinkedHashMap keeps places in first-seen order. A place seen twice keeps its position but
    // takes its latest RSSI and version.
    final Map<Place, Integer> rssiByPlace = new LinkedHashMap<>();
    final Map<Place, String> versionByPlace = new LinkedHashMap<>();
    for (Object item : results) {
      final ScanResult result = (ScanResult) item;
      final ScanRecord scanRecord = result.getScanRecord();
      if (scanRecord == null) {
        continue;
      }
      // iBeacon frame in Apple's (76) manufacturer data: 0x02 0x15, UUID, major, minor
      final byte[] appleData = scanRecord.getManufacturerSpecificData(76);
      BeaconData beacon = null;
      // The 22-byte minimum covers two header bytes, sixteen UUID bytes, and two bytes each for
      // major and minor, so every offset up to 21 is in range.
      if (appleData != null && appleData.length >= 22 && appleData[0] == 2 && appleData[1] == 21
          && matchesUuid(appleData)) {
        // Major and minor are big-endian, and masking with 0xff stops sign extension. For example,
        // bytes 0x12 0x34 give 0x1234, which is 4660.
        beacon = new BeaconData(
            (appleData[18] & 0xff) << 8 | appleData[19] & 0xff,
            (appleData[20] & 0xff) << 8 | appleData[21] & 0xff);
      }
      Place place = null;
      // Only major 1 maps to places, and the first Place whose minor equals the beacon's minor
      // wins. A result with no matching place is dropped before its RSSI is stored.
      if (beacon != null && beacon.major == 1) {
        for (Object entry : Place.entries) {
          final Place candidate = (Place) entry;
          if (candidate.minor == beacon.minor) {
            place = candidate;
            break;
          }
        }
      }
      if (place == null) {
        continue;
      }
      rssiByPlace.put(place, result.getRssi());
      // version frame in manufacturer data 0xFFFF: 'C' 'B' 0x01, major, minor, 16-bit build
      final byte[] versionData = scanRecord.getManufacturerSpecificData(65535);
      String version = null;
      if (versionData != null && versionData.length >= 7
          && versionData[0] == 67 && versionData[1] == 66 && versionData[2] == 1) {
        // Build is a big-endian 16-bit value. For example, major 2, minor 5 and build bytes 0x01
        // 0x00 give "2.5.256".
        final int build = (versionData[5] & 0xff) << 8 | versionData[6] & 0xff;
        version = (versionData[3] & 0xff) + "." + (versionData[4] & 0xff) + "." + build;
      }
      // A place without a valid version frame gets no version entry, and any version kept earlier
      // for it stays.
      if (version != null) {
        versionByPlace.put(place, version);
      }
    }
    if (!rssiByPlace.isEmpty()) {
      AsyncRunner.launch(this, new ReceiverAction(context, rssiByPlace, versionByPlace, null, (byte) 0));
    }
  }

  /** Compares the iBeacon UUID, which starts at offset 2, with the expected one. */
  private static boolean matchesUuid(byte[] appleData) {
    final byte[] uuid = BeaconUuid.BYTES;
    for (int i = 0; i < uuid.length; i++) {
      if (appleData[i + 2] != uuid[i]) {
        return false;
      }
    }
    return true;
  }
}
