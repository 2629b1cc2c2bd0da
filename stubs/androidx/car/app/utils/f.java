// Stands in for androidx.car.app's RemoteUtils under its R8 name; hands on to RemoteUtils.
package androidx.car.app.utils;

import androidx.car.app.IOnDoneCallback;
import unnamed.HostCall;

public final class f {
    public static void c(IOnDoneCallback callback, String callName, HostCall call) {
        RemoteUtils.dispatchCallFromHost(callback, callName, call);
    }

    public static void f(IOnDoneCallback callback, String callName, Throwable e) {
        RemoteUtils.sendFailureResponseToHost(callback, callName, e);
    }
}
