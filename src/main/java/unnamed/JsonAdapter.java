/*
 * Subclasses supply read and write, and the final methods adapt the common sources and targets to
 * them. A Reader or String is wrapped in a JsonReader, and a JsonElement in an ElementJsonReader.
 * On output, a Writer or a StringBuilder-backed writer receives a JsonWriter, and an
 * ElementJsonWriter builds a tree. Checked IOExceptions from the String and tree methods are
 * rethrown as JsonException.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

/**
 * Converts objects to and from JSON through a {@link JsonReader} and a {@link JsonWriter}.
 */
public abstract class JsonAdapter {
    public JsonAdapter() {
    }

    /**
     * Writes {@code t} as JSON to {@code jsonWriter}.
     */
    public abstract void write(JsonWriter jsonWriter, Object t) throws IOException;

    /**
     * Nothing is caught here, since read declares no checked exception. Any failure from read
     * passes straight to the caller.
     */
    public final Object fromJson(Reader in) {
        JsonReader reader = new JsonReader(in);
        return read(reader);
    }

    public final Object fromJson(String string) {
        return fromJson(new StringReader(string));
    }

    public final Object fromJsonTree(JsonElement jsonTree) {
        try {
            // Keeps the IOException handler legal, as read declares no checked exception.
            if (false) {
                throw (IOException) null;
            }
            JsonReader target = new ElementJsonReader(jsonTree);
            return read(target);
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    public abstract Object read(JsonReader jsonReader);

    public final void toJson(Writer out, Object value) throws IOException {
        JsonWriter writer = new JsonWriter(out);
        write(writer, value);
    }

    public final String toJson(Object value) {
        StringBuilder builder = new StringBuilder();
        try {
            // The writer appends into builder, so the text is complete once toJson returns and
            // builder is read afterward.
            Writer writer = ComposeInts.writerFor(builder);
            toJson(writer, value);
        } catch (IOException e) {
            throw new JsonException(e);
        }
        return builder.toString();
    }

    public final JsonElement toJsonTree(Object value) {
        try {
            ElementJsonWriter jsonWriter = new ElementJsonWriter();
            write(jsonWriter, value);
            // The root is fetched only after write has finished building the whole tree.
            return jsonWriter.root();
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    /**
     * An adapter that is already a NullSafeJsonAdapter is returned as is, so calling this
     * repeatedly never nests wrappers.
     */
    public final JsonAdapter nullSafe() {
        return this instanceof NullSafeJsonAdapter ? this : new NullSafeJsonAdapter(this);
    }
}
