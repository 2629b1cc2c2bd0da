package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallState extends ContinuationBase2 {

    public Object result;
    public int label;
    public final FlowTransform owner;

    public SuspendingCallState(FlowTransform owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption. emit is re-entered with null input and
        // this continuation.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
