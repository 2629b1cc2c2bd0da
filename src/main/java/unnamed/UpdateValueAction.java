/*
 * One-argument suspend lambda that recomputes the value for key in its ValueStore and publishes it
 * to two holders.
 */
package unnamed;

import kotlin.Unit;

public final class UpdateValueAction extends BaseSuspendLambda implements FunctionOne {

    public final ValueStore owner;
    public final Object key;

    public UpdateValueAction(ValueStore valueStore, Object key, SuspendContinuation continuation) {
        super(1, continuation);
        this.owner = valueStore;
        this.key = key;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call copies owner and key into a new instance bound to the given continuation and
        // runs its body at once.
        UpdateValueAction action = new UpdateValueAction(this.owner, this.key, (SuspendContinuation) continuation);
        Unit kotlinUnit = Unit.INSTANCE;
        action.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object;
        Checks.throwOnFailure(obj);
        ValueStore store = this.owner;
        // prepare runs before compute; the same result then goes to the holder's state and to
        // flow, so both hold it when this returns.
        store.prepare();
        object = store.compute(this.key);
        store.holder.state.setValue(object);
        store.flow.setValue(object);
        return Unit.INSTANCE;
    }
}
