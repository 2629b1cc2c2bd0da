/*
 * Provides one spacing value and computes child positions along an axis, mirroring them for any
 * layout direction other than left-to-right.
 */
package unnamed;

public final class SpacingArrangement implements SpacingProvider {
    public final float endSpacing;
    public final float spacing;
    public final float startSpacing;

    public SpacingArrangement(float space) {
        this.startSpacing = space;
        this.endSpacing = space;
        // The mean of two equal values, so startSpacing, endSpacing and spacing all hold the
        // constructor's value.
        this.spacing = (space + space) / 2.0f;
    }

    @Override
    public final float getSpacing() {
        return this.spacing;
    }

    // Positions at most three children: the first at the start, the second after the first plus
    // spacing, the third at the end; any further child goes to the start.
    @Override
    public final void placeChildren(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int startPx = density.roundToPx(this.startSpacing);
        int endPx = density.roundToPx(this.endSpacing);
        int index = 0;
        for (int size : sizes) {
            int nextIndex = index + 1;
            int position;
            if (index == 0) {
                position = 0;
            } else if (index == 1) {
                int firstSize = sizes[0];
                // Start and end spacing are equal, so the gap after the first child is the same
                // whether or not that child is empty.
                position = firstSize + (firstSize > 0 ? startPx : endPx);
            } else if (index == 2) {
                position = totalSize - size;
            } else {
                position = 0;
            }
            if (layoutDirection != LayoutDirection.Ltr) {
                // Mirrors across totalSize: with total 100, sizes 20, 30, 10 and spacing 8, the
                // positions 0, 28, 90 become 80, 42, 0.
                position = (totalSize - position) - size;
            }
            outPositions[index] = position;
            index = nextIndex;
        }
    }
}
