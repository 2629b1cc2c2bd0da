/*
 * Stores a chosen paired device as the car and then runs the follow-up action it was given.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/** A paired device chosen as the car (kind 5): its address and name are stored. */
public final class DeviceCallback implements vf0 {
   public final Context context;
   public final BluetoothDevice device;
   public final String label;
   public final vf0 onChosen;
   public final byte kind;

   public DeviceCallback(Context context, BluetoothDevice device, String label, vf0 onChosen, byte kind) {
      this.context = context;
      this.device = device;
      this.label = label;
      this.onChosen = onChosen;
      this.kind = kind;
   }

   @Override
   public Object a() {
      // The address and label are saved before onChosen runs, and a() returns whatever onChosen
      // returns.
      AppPrefs.setCarDevice(context, device.getAddress(), label);
      return onChosen.a();
   }
}
