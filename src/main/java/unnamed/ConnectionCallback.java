/*
 * Reports connection outcomes to a client object through its i field: the fallback path reports
 * SUCCESS and a failure reports the status it was given.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionCallback extends BaseCallback {
  public final com.google.android.gms.common.internal.a client;

  public ConnectionCallback(com.google.android.gms.common.internal.a client, int statusCode, Bundle resolution) {
    super(client, statusCode, resolution);
    // Kept here as well as in the base class so the overrides can reach client.i.
    this.client = client;
  }

  @Override
  public final boolean onFallback() {
    this.client.i.c(ConnectionStatus.SUCCESS);
    return true;
  }

  @Override
  public final void onConnectionFailed(ConnectionStatus status) {
    this.client.i.c(status);
    System.currentTimeMillis();
  }
}
