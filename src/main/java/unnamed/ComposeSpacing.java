package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import kotlin.jvm.functions.Function1;

/** The Bluetooth adapter and its state, as the scan arm reads them. */
public final class ComposeSpacing {
    private ComposeSpacing() {
    }

    /** The adapter, or null when the device has none. */
    public static BluetoothAdapter bluetoothAdapter(Context context) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        return manager == null ? null : manager.getAdapter();
    }

    /** The adapter state as the history log shows it. */
    public static String bluetoothStateName(Context context) {
        BluetoothAdapter adapter = bluetoothAdapter(context);
        if (adapter == null) {
            return "unavailable";
        }
        switch (adapter.getState()) {
            case BluetoothAdapter.STATE_OFF:
                return "off";
            case BluetoothAdapter.STATE_TURNING_ON:
                return "turning on";
            case BluetoothAdapter.STATE_ON:
                return "on";
            case BluetoothAdapter.STATE_TURNING_OFF:
                return "turning off";
            default:
                return "unavailable";
        }
    }

    /** DisposableEffect: effect runs when key changes; the Runnable it returned last runs first. */
    public static void register(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object last = composer.rememberedValue();
        if (changed || last == Composer.EMPTY) {
            if (last instanceof Runnable) {
                ((Runnable) last).run();
            }
            composer.updateRememberedValue(effect.invoke(key));
        }
    }
}
