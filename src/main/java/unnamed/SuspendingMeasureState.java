/*
 * Continuation state for a suspending ShizukuManager.runWithCoordinates call. On resume it stores
 * the result, sets the sign bit of label and re-enters the call with null, 0, 0 and 0 as
 * arguments. A COROUTINE_SUSPENDED outcome is passed through unchanged, and any other outcome is
 * wrapped in a CallResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingMeasureState extends ContinuationBase2 {

    public Object result;
    public int label;
    public final ShizukuManager owner;

    public SuspendingMeasureState(ShizukuManager owner, ContinuationBase2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object outcome = owner.runWithCoordinates(null, 0, 0D, 0D, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return new CallResult(outcome);
    }
}
