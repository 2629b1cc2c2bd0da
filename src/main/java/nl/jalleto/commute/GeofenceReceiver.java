/*
 * Passes each geofence broadcast, with its context and intent, to DefaultRegistry.onTransition.
 * AsyncRunner keeps the broadcast open until that suspend call returns or throws.
 */
package nl.jalleto.commute;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AsyncRunner;
import unnamed.DefaultRegistry;

/** Play services' geofence transitions of the saved places (the PendingIntent that DefaultRegistry registers). */
public final class GeofenceReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    AsyncRunner.launch(this, (scope, completion) -> DefaultRegistry.INSTANCE.onTransition(context, intent, completion));
  }
}
