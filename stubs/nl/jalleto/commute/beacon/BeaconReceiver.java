// Placeholder for the first-commit src/main/java/nl/jalleto/commute/beacon/BeaconReceiver.java while it is staged; delete it when that file comes in (issue 6).
package nl.jalleto.commute.beacon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The scan results' target (SCAN_RESULT); until the real receiver is in, the results it gets are dropped. */
public final class BeaconReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
