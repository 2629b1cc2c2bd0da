/*
 * Final binder proxy; passes remote binder and descriptor to BinderInterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper extends BinderInterfaceProxy {
    public BinderWrapper(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
