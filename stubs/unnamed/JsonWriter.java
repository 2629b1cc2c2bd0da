// Stands in for Gson's JsonWriter under the short names the adapters call; each hands on to Gson's writer.
package unnamed;

import java.io.IOException;
import java.io.Writer;

public class JsonWriter extends com.google.gson.stream.JsonWriter {
    public JsonWriter(Writer out) {
        super(out);
    }

    public final void n() throws IOException {
        nullValue();
    }

    public final void t(long value) throws IOException {
        value(value);
    }

    public final void w(String value) throws IOException {
        value(value);
    }

    public final void e() throws IOException {
        beginObject();
    }

    public final void k(String name) throws IOException {
        name(name);
    }

    public final void j() throws IOException {
        endObject();
    }
}
