// Stands in for okio's ByteString as HpackEncoder uses it: an immutable byte string, usable as a map key.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteSequence {
    private final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public ByteSequence(String text) {
        this(text.getBytes(StandardCharsets.UTF_8));
    }

    public final int size() {
        return data.length;
    }

    public final byte getByte(int index) {
        return data[index];
    }

    /** Writes the first byteCount bytes to the buffer. */
    public final void write(OutputBuffer buffer, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            buffer.writeByte(data[i]);
        }
    }

    /** ASCII lower case: only A to Z change. */
    public final ByteSequence toLowercase() {
        // This always makes a new copy, even with no upper-case letter, where okio's
        // toAsciiLowercase gives back the same ByteString.
        byte[] lower = data.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') lower[i] += 'a' - 'A';
        }
        return new ByteSequence(lower);
    }

    /** True when the first byteCount bytes of this and of prefix are the same. */
    public final boolean startsWith(ByteSequence prefix, int byteCount) {
        return byteCount <= data.length && byteCount <= prefix.data.length
                && Arrays.equals(data, 0, byteCount, prefix.data, 0, byteCount);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
