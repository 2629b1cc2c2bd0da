// Stands in for Google Play services' BaseGmsClient under its R8 name: the locks, connection state, handler, broker and callbacks.
package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;
import unnamed.ConnectionStatus;
import unnamed.GmsServiceBrokerProxy;

public class a {
    /** Guards the connection state m. */
    public final Object f = new Object();
    /** Guards the service broker h. */
    public final Object g = new Object();
    public byte m;
    public boolean u;
    public final Handler e;
    public final AtomicInteger w = new AtomicInteger();
    public GmsServiceBrokerProxy h;
    public Callbacks i;

    public a(Looper looper) {
        this.e = new Handler(looper);
    }

    /** ConnectionProgressReportCallbacks. */
    public interface Callbacks {
        void c(ConnectionStatus status);
    }
}
