/*
 * When run, checks its context and then cancels the job with a TimeoutException naming timeMillis,
 * or calls Errors.fail if the context holds a TimeoutKey element; nameString adds timeMillis to
 * the job's name.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class TimeoutTask extends ScopedJob implements Runnable {
    public final long timeMillis;

    public TimeoutTask(long timeMillis, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ')';
    }

    @Override
    public final void run() {
        CoroutineContext context = this.context;
        ContextUtils.checkContext(context);
        if (context.get(TimeoutKey.KEY) != null) {
            Errors.fail();
        } else {
            cancelWith(new TimeoutException("Timed out waiting for " + this.timeMillis + "", this));
        }
    }
}
