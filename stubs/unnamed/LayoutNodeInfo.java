// Stands in for Compose ui's LayoutNode as its z-order comparator reads it.
package unnamed;

public class LayoutNodeInfo {
    public State layoutState = new State();
    public int zIndex;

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
