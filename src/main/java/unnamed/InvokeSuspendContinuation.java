/*
 * Continuation that stores the resumed value and calls ResultChecks.execute again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeSuspendContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public final ResultChecks delegate;

    public InvokeSuspendContinuation(ResultChecks resultChecks, ContinuationBase2 continuationBase2) {
        super(continuationBase2);
        this.delegate = resultChecks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        // Only the sign bit of label is set; its other bits keep their value for execute to read.
        this.label |= Integer.MIN_VALUE;
        outcome = this.delegate.execute(null, this);
        // A suspension marker is returned unchanged; any other outcome is wrapped in a CallResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new CallResult(outcome);
    }
}
