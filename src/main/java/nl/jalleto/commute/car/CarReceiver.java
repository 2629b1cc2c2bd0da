/*
 * Handles the app's volume and trip-answer actions and Bluetooth link connect and disconnect
 * broadcasts. Volume actions step the music stream by 10 percent or restore the car volume. They
 * then refresh the volume notification only when the car counts as connected and auto_ready is
 * set. A trip answer launches a ReplyAction for the given place. A link connect from the saved
 * car, or from any device when none is saved, starts a ReceiverAction unless the car already
 * counts as connected. A matching disconnect launches CarDisconnectAction only while the car does
 * count as connected.
 */
package nl.jalleto.commute.car;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;

import unnamed.AppPrefs;
import unnamed.AsyncRunner;
import unnamed.CarConnectionManager;
import unnamed.CarDisconnectAction;
import unnamed.IntentExtras;
import unnamed.ReceiverAction;
import unnamed.ReplyAction;

public final class CarReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    final String action = intent.getAction();
    if (action == null) {
      return;
    }
    switch (action) {
      case "nl.jalleto.commute.VOLUME_LOUDER":
      case "nl.jalleto.commute.VOLUME_RESET":
      case "nl.jalleto.commute.VOLUME_QUIETER":
      {
        // The new level is the current percent plus or minus 10, so at 95 percent LOUDER asks for
        // 105; no limit is applied in this method.
        if (action.equals("nl.jalleto.commute.VOLUME_QUIETER")) {
          CarConnectionManager.INSTANCE.setVolumePercent(context, AudioManager.STREAM_MUSIC,
              CarConnectionManager.INSTANCE.streamPercent(context, AudioManager.STREAM_MUSIC) - 10);
        } else if (action.equals("nl.jalleto.commute.VOLUME_RESET")) {
          CarConnectionManager.INSTANCE.applyCarVolume(context, false);
        } else if (action.equals("nl.jalleto.commute.VOLUME_LOUDER")) {
          CarConnectionManager.INSTANCE.setVolumePercent(context, AudioManager.STREAM_MUSIC,
              CarConnectionManager.INSTANCE.streamPercent(context, AudioManager.STREAM_MUSIC) + 10);
        }
        if (CarConnectionManager.INSTANCE.isAutoConnected(context)
            && AppPrefs.INSTANCE.getPrefs(context).getBoolean("auto_ready", false)) {
          CarConnectionManager.INSTANCE.showVolumeNotification(context);
        }
        return;
      }
      case "nl.jalleto.commute.TRIP_ANSWER":
      {
        final String place = intent.getStringExtra("place");
        // A trip answer without a place extra is ignored.
        if (place != null) {
          AsyncRunner.launch(this, new ReplyAction(context, place, null, (byte) 2));
        }
        return;
      }
      case "android.bluetooth.device.action.ACL_CONNECTED":
      {
        final BluetoothDevice device;
        // From API 34 the device comes through IntentExtras; earlier versions type-check the
        // untyped extra and treat anything else as missing.
        if (Build.VERSION.SDK_INT >= 34) {
          device = (BluetoothDevice) IntentExtras.getDevice(intent);
        } else {
          final Object extra = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
          device = extra instanceof BluetoothDevice ? (BluetoothDevice) extra : null;
        }
        if (device == null) {
          return;
        }
        final String address = device.getAddress();
        if (address == null) {
          return;
        }
        // With no saved car any device passes; otherwise only the saved address continues.
        final String carDevice = AppPrefs.INSTANCE.getPrefs(context).getString("car_device", null);
        if (carDevice != null && !carDevice.equals(address)) {
          return;
        }
        // A connect while the car already counts as connected is ignored, so repeated link events
        // do not start another ReceiverAction.
        if (CarConnectionManager.INSTANCE.isAutoConnected(context)) {
          return;
        }
        String name;
        // getName can throw, for example without Bluetooth permission, in which case the name is
        // simply not stored.
        try {
          name = device.getName();
        } catch (Throwable e) {
          name = null;
        }
        if (name != null) {
          // car_device_hint holds only the display name; matching above is always by address
          // against car_device.
          final SharedPreferences.Editor editor = AppPrefs.INSTANCE.getPrefs(context).edit();
          editor.putString("car_device_hint", name);
          editor.apply();
        }
        AsyncRunner.launch(this, new ReceiverAction(context, device, address, null, (byte) 1));
        return;
      }
      case "android.bluetooth.device.action.ACL_DISCONNECTED":
      {
        // Read with the untyped getter on every API level. If the extra is missing or not a
        // device, the address check is skipped and the disconnect is still handled.
        final Object extra = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        final String carDevice = AppPrefs.INSTANCE.getPrefs(context).getString("car_device", null);
        // While the car counts as connected, a disconnect is acted on when it is the saved car's,
        // or when no car is saved yet.
        if (carDevice != null && extra instanceof BluetoothDevice
            && !carDevice.equals(((BluetoothDevice) extra).getAddress())) {
          return;
        }
        // A disconnect does nothing unless the car counts as connected, so stray disconnects while
        // idle are ignored.
        if (CarConnectionManager.INSTANCE.isAutoConnected(context)) {
          AsyncRunner.launch(this, new CarDisconnectAction(context, null, (byte) 0));
        }
        return;
      }
      default:
        return;
    }
  }
}
