/*
 * Three-argument suspend lambda that turns the store's enabled flag on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SetEnabledAction extends BaseSuspendLambda implements Function3<Object, Object, Object, Object> {

    public final SettingsStore store;

    public SetEnabledAction(SettingsStore settingsStore, SuspendContinuation continuation) {
        super(3, continuation);
        this.store = settingsStore;
    }

    @Override
    public final Object invoke(Object scope, Object time, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once; the scope and time arguments are not used.
        SetEnabledAction action = new SetEnabledAction(this.store, (SuspendContinuation) continuation);
        Unit kotlinUnit = Unit.INSTANCE;
        action.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through Checks.throwOnFailure before the store is changed.
        Checks.throwOnFailure(result);
        this.store.setEnabled(true);
        return Unit.INSTANCE;
    }
}
