/*
 * Stores two ints in one long, first in the high 32 bits and second in the low 32.
 */
package unnamed;

public final class PackedIntPair {
    public static long pack(int first, int second) {
        // Masking second keeps a negative value from sign-extending over first: pack(1, -1) gives
        // 0x00000001FFFFFFFF, which toString shows as (1, -1).
        return (long)first << 32 | (long)second & 4294967295L;
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        return "(" + (int)((value >> 32) & 4294967295L) + ", " + (int)(value & 4294967295L) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedIntPair) {
            long otherValue = ((PackedIntPair)other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }
}
