/*
 * Base for finders that return ranges after or before an offset, sharing one reusable two-slot
 * bounds array; text must be set before getText(), which otherwise throws.
 */
package unnamed;

public abstract class TextRangeFinder {
    public final int[] bounds = new int[2];
    public String text;

    public abstract int[] rangeAfter(int i);

    public abstract int[] rangeBefore(int i);

    /**
     * Returns null for a negative or empty range; otherwise fills and returns the shared array, so
     * (2,5) gives {2,5} and overwrites any earlier result.
     */
    public final int[] setBounds(int i, int i2) {
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        int[] iArr = this.bounds;
        iArr[0] = i;
        iArr[1] = i2;
        return iArr;
    }

    public final String getText() {
        String str = this.text;
        if (str != null) {
            return str;
        }
        Objects2.throwUninitialized("text");
        throw null;
    }
}
