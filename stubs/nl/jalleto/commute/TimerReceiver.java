// Placeholder for the first-commit src/main/java/nl/jalleto/commute/TimerReceiver.java while it is staged; delete it when that file comes in (issue 6).
package nl.jalleto.commute;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The alarms' target (WATCHDOG); until the real receiver is in, the alarms it gets are dropped. */
public final class TimerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
