// Stands in for okio's Buffer as HpackEncoder uses it: bytes written at the end, read from the front.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class OutputBuffer {
    public long size;
    private ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public final void writeByte(int b) {
        bytes.write(b);
        size++;
    }

    /** Removes the first byteCount bytes and returns them. */
    public final ByteSequence readByteString(long byteCount) {
        byte[] all = bytes.toByteArray();
        int count = (int) byteCount;
        bytes = new ByteArrayOutputStream();
        // A byteCount above size throws IndexOutOfBoundsException here, where okio throws
        // EOFException.
        bytes.write(all, count, all.length - count);
        size -= count;
        return new ByteSequence(Arrays.copyOf(all, count));
    }
}
