// Stands in for the index checks (Guava Preconditions.checkElementIndex / checkPositionIndexes) kept under this name.
package unnamed;

import kotlin.jvm.functions.Function0;

public class Weights {
    public static int checkIndex(int index, int size) {
        // A negative size is not told apart here, unlike Guava, which throws
        // IllegalArgumentException for it.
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

    /** A child's parent data (its weight in a row or column), or null. */
    public static Object parentData(Object measurable) {
        return measurable instanceof Measurable ? ((Measurable) measurable).getParentData() : null;
    }

    /** The weight in a row's or column's parent data; 0 for none. */
    public static float weight(Object parentData) {
        return parentData instanceof Number ? ((Number) parentData).floatValue() : 0f;
    }

    /** ObserverModifierNode.observeReads: runs block; a read it makes would call the node back when it changes. */
    public static void observe(Object node, Function0 block) {
        // No read is tracked, so a change never calls the node back, unlike Compose.
        block.invoke();
    }
}
