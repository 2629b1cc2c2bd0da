// Stands in for Gson's JsonReader under the short names the adapters call; each hands on to Gson's reader.
package unnamed;

import java.io.IOException;
import java.io.Reader;

public class JsonReader extends com.google.gson.stream.JsonReader {
    public JsonReader(Reader in) {
        super(in);
    }

    /** The next token as Gson's JsonToken ordinal plus one: 4 is END_OBJECT, 9 is NULL. */
    public final int C() {
        return call(() -> peek().ordinal() + 1);
    }

    public final void y() {
        call(() -> {
            nextNull();
            return null;
        });
    }

    public final int u() {
        return call(this::nextInt);
    }

    public final String A() {
        return call(this::nextString);
    }

    public final long v() {
        return call(this::nextLong);
    }

    public final String w() {
        return call(this::nextName);
    }

    public final void c() {
        call(() -> {
            beginObject();
            return null;
        });
    }

    public final void j() {
        call(() -> {
            endObject();
            return null;
        });
    }

    public final void J() {
        call(() -> {
            skipValue();
            return null;
        });
    }

    /** The path of the value just read, for messages. */
    public final String o() {
        return getPreviousPath();
    }

    private interface Step<T> {
        T run() throws IOException;
    }

    // The adapters' read declares no checked exception, so a failed read is rethrown unchecked.
    private static <T> T call(Step<T> step) {
        try {
            return step.run();
        } catch (IOException e) {
            // A caller catching IOException, MalformedJsonException included, gets this unchecked
            // wrapper instead.
            throw new JsonException(e);
        }
    }
}
