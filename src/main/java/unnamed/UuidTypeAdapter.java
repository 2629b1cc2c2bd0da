/*
 * Converts UUID values to and from their string form: read parses with UUID.fromString, and write
 * emits toString() or null.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.C() == 9) {
            jsonReader.y();
            return null;
        }
        String nextString = jsonReader.A();
        try {
            return UUID.fromString(nextString);
        } catch (IllegalArgumentException e) {
            // A malformed string goes to hu0.g with the reader's path and the cause; if that call
            // returns, read yields null.
            hu0.g(nextString, "' as UUID; at path ", jsonReader.o(), e);
            return null;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        UUID uuid = (UUID) obj;
        jsonWriter.w(uuid == null ? null : uuid.toString());
    }
}
