// Stands in for Compose UI's Alignment and BiasAlignment: a horizontal and a vertical bias from -1 to 1.
package unnamed;

public class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** For the one-axis alignments (HorizontalBias), which keep their own bias. */
    protected Alignment() {
        this(0.0f, 0.0f);
    }
}
