// Stands in for Compose UI's Offset (two floats packed in a long: x in the high half, y in the low half).
package unnamed;

public class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The offset times factor. */
    public static long scale(float factor, long offset) {
        return pack(Float.intBitsToFloat((int) (offset >> 32)) * factor, Float.intBitsToFloat((int) offset) * factor);
    }

    /** copy(): which is a default mask, 1 keeps x (y is set to value), 2 keeps y (x is set to value). */
    public static long withComponent(long offset, float value, int which) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return which == 1 ? pack(x, value) : pack(value, y);
    }

    /** Offset a + b: x and y added separately. */
    public static long combine(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    /** Offset.toString: "Offset(x, y)", or "Offset.Unspecified" for the NaN pair. */
    public static String toOffsetString(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        // Each float prints in full here, 1.234 as 1.234, while Compose's Offset.toString rounds
        // each one to one decimal, giving 1.2.
        return Float.isNaN(x) && Float.isNaN(y) ? "Offset.Unspecified" : "Offset(" + x + ", " + y + ")";
    }
}
