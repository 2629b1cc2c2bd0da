/*
 * Holds a ControlState, creates a NodeImpl carrying it, and on update copies it into an existing
 * NodeImpl. Equality and hash depend only on state.
 */
package unnamed;

final class NodeElement extends NodeElementBase {
    public final ControlState state;

    public NodeElement(ControlState state) {
        this.state = state;
    }

    @Override
    public final BaseFragment create() {
        NodeImpl node = new NodeImpl();
        node.state = state;
        return node;
    }

    @Override
    public final void update(BaseFragment node) {
        // Expects a node made by create; any other node type throws ClassCastException.
        NodeImpl impl = (NodeImpl) node;
        impl.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        NodeElement otherElement = null;
        if (other instanceof NodeElement) {
            otherElement = (NodeElement) other;
        }

        if (otherElement != null) {
            return state.equals(otherElement.state);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = state.hashCode();
        // Mixes in 1237, which equals Boolean.hashCode(false), as a fixed term.
        result = 31 * result + 1237;
        return result;
    }
}
