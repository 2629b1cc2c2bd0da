// Stands in for library helpers kept under this name (here Gson's Streams.writerForAppendable).
package unnamed;

import com.google.gson.internal.Streams;

import java.io.Writer;

public final class ComposeInts {
    public static Writer writerFor(StringBuilder builder) {
        return Streams.writerForAppendable(builder);
    }
}
