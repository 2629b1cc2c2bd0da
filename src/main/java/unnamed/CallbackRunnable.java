/*
 * Forwards a host call to the done-callback, but only once the lifecycle has reached at least
 * CREATED. Otherwise it reports an IllegalStateException that names the request back through the
 * same callback and request id.
 */
package unnamed;

import androidx.car.app.IOnDoneCallback;

public final class CallbackRunnable implements Runnable {
    public final IOnDoneCallback callback;
    public final String requestId;
    public final LifecycleBase lifecycle;
    public final HostCall request;

    public CallbackRunnable(LifecycleBase lifecycle, IOnDoneCallback callback, String requestId, HostCall request) {
        this.lifecycle = lifecycle;
        this.callback = callback;
        this.requestId = requestId;
        this.request = request;
    }

    @Override
    public final void run() {
        LifecycleBase lifecycle = this.lifecycle;
        IOnDoneCallback callback = this.callback;
        String requestId = this.requestId;
        HostCall request = this.request;

        // A null lifecycle takes the failure branch. The compareTo check follows the enum order of
        // LifecycleState, so CREATED and every state after it pass. The lifecycle must be a
        // LifecycleImpl, or the cast throws.
        if (lifecycle != null && ((LifecycleImpl) lifecycle).currentState.compareTo(LifecycleState.CREATED) >= 0) {
            androidx.car.app.utils.RemoteUtils.dispatchCallFromHost(callback, requestId, request);
        } else {
            StringBuilder rede = new StringBuilder();
            rede.append("Lifecycle is not at least created when dispatching ");
            rede.append(request);

            IllegalStateException exception = new IllegalStateException(rede.toString());
            androidx.car.app.utils.RemoteUtils.sendFailureResponseToHost(callback, requestId, exception);
        }
    }
}
