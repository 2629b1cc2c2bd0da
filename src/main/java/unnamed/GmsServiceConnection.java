/*
 * Bridges Android binder connection callbacks to a Google Play services client object, turning
 * each event into a message on the client's Handler. On connect it stores a broker proxy in
 * client.h under the client.g lock and posts what 7 with the service id. On disconnect it clears
 * client.h under the same lock and posts what 6. A null binder is reported instead as what 4 or 5,
 * depending on the client state read under client.f.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
   public final com.google.android.gms.common.internal.a client;
   public final int serviceId;

   public GmsServiceConnection(com.google.android.gms.common.internal.a client, int serviceId) {
      this.client = client;
      this.serviceId = serviceId;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      com.google.android.gms.common.internal.a client = this.client;
      // A null binder gives no usable connection, so no broker is stored.
      if (binder == null) {
         byte state;
         synchronized(client.f) {
            state = client.m;
         }

         int what;
         // Only state 3 also sets client.u before the message code is chosen.
         if (state == 3) {
            client.u = true;
            what = 5;
         } else {
            what = 4;
         }

         Handler handler = client.e;
         // arg1 carries the current value of client.w, and arg2 is 16.
         handler.sendMessage(handler.obtainMessage(what, client.w.get(), 16));
      } else {
         synchronized(client.g) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            GmsServiceBrokerProxy broker;
            // queryLocalInterface returns an object only when the binder lives in this process. In
            // that case the existing proxy is reused; otherwise the raw binder is wrapped.
            if (localInterface != null && localInterface instanceof GmsServiceBrokerProxy) {
               broker = (GmsServiceBrokerProxy)localInterface;
            } else {
               broker = new GmsServiceBrokerProxy(binder);
            }

            client.h = broker;
         }

         com.google.android.gms.common.internal.a connectedClient = this.client;
         int id = this.serviceId;
         ConnectionCallback callback = new ConnectionCallback(connectedClient, 0, null);
         Handler handler = connectedClient.e;
         handler.sendMessage(handler.obtainMessage(7, id, -1, callback));
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      com.google.android.gms.common.internal.a client = this.client;
      // Shares the lock used in onServiceConnected, so a connect and a disconnect cannot write h
      // at the same time.
      synchronized(client.g) {
         client.h = null;
      }

      com.google.android.gms.common.internal.a disconnectedClient = this.client;
      int id = this.serviceId;
      Handler handler = disconnectedClient.e;
      handler.sendMessage(handler.obtainMessage(6, id, 1));
   }
}
