/*
 * Forwards each new NodeState to listener, skipping values equal to the stored one; the field is
 * updated before the listener runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableStateNode extends BaseFragment implements StateObserver {
    public FunctionOne listener;
    public NodeState state;

    @Override
    public final void onStateChanged(NodeState state) {
        if (Intrinsics.areEqual(this.state, state)) {
            return;
        }
        this.state = state;
        this.listener.invoke(state);
    }
}
