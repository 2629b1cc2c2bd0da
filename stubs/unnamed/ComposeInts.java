// Stands in for library helpers kept under this name (here Gson's Streams.writerForAppendable and Compose's
// updateChangedFlags).
package unnamed;

import com.google.gson.internal.Streams;

import java.io.Writer;

public final class ComposeInts {
    public static Writer writerFor(StringBuilder builder) {
        return Streams.writerForAppendable(builder);
    }

    /** The composer stand-in never skips, so the flags pass unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
