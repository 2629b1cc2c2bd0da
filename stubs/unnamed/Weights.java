// Stands in for the index checks (Guava Preconditions.checkElementIndex / checkPositionIndexes) kept under this name.
package unnamed;

public class Weights {
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException("from " + fromIndex + ", to " + toIndex + ", size " + size);
        }
    }

    /** A row scope's default content: nothing to draw. */
    public static void content(RowContentScope scope, Object first, Object second, long a, long b, long c, long d, long e,
            Composer composer, int changed) {
    }

    /** The cursor's rect in the laid-out text (empty without a layout). */
    public static PairValue cursorRect(PlacementContext scope, int cursor, VisualText text, Object layout, boolean rtl, int width) {
        return new PairValue(0f, 0f, 0f, 0f);
    }
}
