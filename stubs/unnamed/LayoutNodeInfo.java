// Stands in for Compose ui's LayoutNode as its z-order comparator reads it.
package unnamed;

public class LayoutNodeInfo {
    public State layoutState = new State();
    public int zIndex;
    public NodeOwner owner;
    public int nodeId;
    /** The node's slot in its tree's bounds cache; -4 when it has none. */
    public int layoutSlot = -4;

    public NodeOwner getOwner() {
        return owner;
    }

    public int getZIndex() {
        return zIndex;
    }

    public static class State {
        public Metrics metrics = new Metrics();
    }

    public static class Metrics {
        public float height;
    }
}
