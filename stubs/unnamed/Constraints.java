// Stands in for Compose UI's Constraints (min/max width and height packed in a long) and its helpers, kept under
// four holder names; each size takes 16 bits and 0xFFFF is Infinity (Integer.MAX_VALUE).
package unnamed;

public class Constraints {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (pack(minWidth) << 48) | (pack(maxWidth) << 32) | (pack(minHeight) << 16) | pack(maxHeight);
    }

    public static int minWidth(long constraints) {
        return unpack(constraints >>> 48);
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints >>> 32);
    }

    public static int minHeight(long constraints) {
        return unpack(constraints >>> 16);
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints);
    }

    /** The constraints shrunk (or grown) by horizontal and vertical; bounds stay at 0 or above, Infinity stays. */
    public static long offset(long constraints, int horizontal, int vertical) {
        return create(Math.max(minWidth(constraints) + horizontal, 0), add(maxWidth(constraints), horizontal),
                Math.max(minHeight(constraints) + vertical, 0), add(maxHeight(constraints), vertical));
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.min(Math.max(width, minWidth(constraints)), maxWidth(constraints));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.min(Math.max(height, minHeight(constraints)), maxHeight(constraints));
    }

    private static int add(int size, int delta) {
        return size == Integer.MAX_VALUE ? size : Math.max(size + delta, 0);
    }

    private static long pack(int size) {
        // Negative sizes become 0 and sizes of 65535 or more become Infinity, whereas Compose's
        // Constraints factory throws for a negative size, a max below its min, or a size too large
        // to pack.
        return size >= 0xFFFF ? 0xFFFF : Math.max(size, 0);
    }

    private static int unpack(long bits) {
        int size = (int) (bits & 0xFFFF);
        return size == 0xFFFF ? Integer.MAX_VALUE : size;
    }
}

/** Compose's Constraints(...) factory. */
class ConstraintsKt extends Constraints {
}

/** Constraints.fitPrioritizingWidth/Height; sizes here always fit, so it is the plain factory. */
class PrioritizedConstraints extends Constraints {
}

/** Compose's ConstraintsKt offset / constrainWidth / constrainHeight. */
class ConstraintsFactory extends Constraints {
}
