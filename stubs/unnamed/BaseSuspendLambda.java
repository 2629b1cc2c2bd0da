// Stands in for Kotlin's compiled suspend lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) as the code's
// coroutine bodies extend it: create takes the completion first, and the body runs as invokeSuspend or, under
// its second name, invokeBody.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseSuspendLambda extends ContinuationBase2 {
    protected BaseSuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    /** A fresh copy of this body bound to completion; value is its receiver, the coroutine scope. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Object invokeSuspend(Object result) {
        return invokeBody(result);
    }

    public Object invokeBody(Object result) {
        throw new UnsupportedOperationException("body not written");
    }
}
