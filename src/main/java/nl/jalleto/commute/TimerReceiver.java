/*
 * Passes each received broadcast intent, with its context, to
 * BroadcastActionHandlerKt.handleBroadcast, launched through AsyncRunner with this receiver.
 */
package nl.jalleto.commute;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AsyncRunner;
import unnamed.BroadcastActionHandlerKt;

public final class TimerReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    AsyncRunner.launch(this, (scope, completion) -> BroadcastActionHandlerKt.handleBroadcast(intent, context, completion));
  }
}
