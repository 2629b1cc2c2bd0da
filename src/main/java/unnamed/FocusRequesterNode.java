/*
 * Modifier node that passes focus events to a FocusEventHandler built in its constructor and,
 * while focused, swaps in a fresh focus request. refreshFocus reads a request through an observed
 * callback, cancels the one held in focusRequest, starts the new one and stores it. Nothing
 * changes while the node is unfocused.
 */
package unnamed;

public final class FocusRequesterNode extends ModifierNodeBase implements FocusEventNode, FocusRequestNode {
    public FocusRequest focusRequest;
    public final FocusEventHandler focusEvents;

    public FocusRequesterNode() {
        FocusEventHandler handler = new FocusEventHandler(0,
                new FocusStateFunction(2, this, FocusRequesterNode.class, "onFocusStateChange",
                "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0,
                (byte) 0), 9);
        delegate(handler);
        this.focusEvents = handler;
    }

    @Override
    public final void refreshFocus() {
        ResultHolder resultHolder = new ResultHolder();
        // The callback is given resultHolder and this node; whatever it leaves in
        // resultHolder.value is read back as the new request, where null means none.
        Weights.observe(this, new FocusCallback(resultHolder, this, (byte) 17));
        FocusRequest focusRequest = (FocusRequest) resultHolder.value;
        if (this.focusEvents.currentState().isFocused()) {
            FocusRequest previous = this.focusRequest;
            if (previous != null) {
                previous.cancel();
            }
            if (focusRequest != null) {
                focusRequest.request();
            } else {
                // With no new request the field ends up null, so the request just cancelled is not
                // kept.
                focusRequest = null;
            }
            this.focusRequest = focusRequest;
        }
    }
}
