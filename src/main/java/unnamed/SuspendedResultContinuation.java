package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedResultContinuation extends ContinuationBase2 {

    public final SuspendStateMachine owner;
    public Object result;
    public int flags;

    public SuspendedResultContinuation(SuspendStateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed result where the state machine reads it, then re-enters the machine
        // with this continuation.
        this.result = result;
        // Sets the sign bit of the label before re-entering the state machine.
        flags |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
