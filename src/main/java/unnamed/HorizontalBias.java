/*
 * Places content along a horizontal axis by a bias, where -1 gives the start edge, 0 the centre
 * and 1 the end edge, and mirrors it in right-to-left layouts; instances compare equal by bias.
 */
package unnamed;

public final class HorizontalBias extends Alignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /**
     * Offset = round((1 + bias) · (space − size) / 2). Example: size 20, space 100 and bias 0.5 in
     * Ltr give round(1.5 · 40) = 60; in Rtl the bias flips to −0.5, giving 20.
     */
    public final int calculateOffset(int size, int space, LayoutDirection layoutDirection) {
        float adjustedBias = bias;
        if (layoutDirection != LayoutDirection.Ltr) {
            adjustedBias *= -1.0f;
        }

        return Math.round((1.0f + adjustedBias) * ((space - size) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HorizontalBias)) {
            return false;
        } else {
            HorizontalBias horizontalBias = (HorizontalBias) obj;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
            // consistent with Float.hashCode.
            return Float.compare(bias, horizontalBias.bias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
