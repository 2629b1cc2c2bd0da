/*
 * Continuation that runs a two-argument block once. The first resume moves state from 0 to 1,
 * checks the result for failure and invokes the block with context and itself. The second resume
 * moves state to 2 and returns the checked result. Any later resume ends in Logger.fail. The
 * block's arity is checked as 2 before it is invoked.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation extends ContinuationBase2 {

    public byte state;

    public final Continuation context;

    public final Function2 block;

    public SuspendContinuation(Continuation continuation, Continuation ctx, Function2 block) {
        super(continuation);
        this.block = block;
        this.context = ctx;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (state != 0) {
            if (state == 1) {
                state = 2;
                Checks.throwOnFailure(result);
                return result;
            }
            Logger.fail("This coroutine had already completed");
            return null;
        }
        state = 1;
        Checks.throwOnFailure(result);
        Function2 block = this.block;
        block.getClass();
        CollectionUtils.checkArity(2, block);
        return block.invoke(context, this);
    }
}
