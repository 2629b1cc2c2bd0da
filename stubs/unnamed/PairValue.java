// Stands in for Compose's Rect: its four edges.
package unnamed;

public class PairValue {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PairValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
