package unnamed;

import java.io.IOException;

public class ByteTypeAdapter extends JsonAdapter {
    public ByteTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader reader) {
        if (reader.C() == 9) {
            reader.y();
            return null;
        } else {
            int flags;
            try {
                flags = reader.u();
            } catch (NumberFormatException e) {
                throw new JsonException(e);
            }

            // Accepts -128..255 so unsigned byte values also fit. For example, 200 becomes -56,
            // while 256 or -129 raise an error.
            if (flags <= 255 && flags >= -128) {
                return (byte)flags;
            } else {
                Errors.raise("Lossy conversion from ", flags, " to byte; at path ", reader.o());
                return null;
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object golang) throws IOException {
        Number n = (Number)golang;
        if (n == null) {
            jsonWriter.n();
        } else {
            // The value is narrowed to a byte before writing, so 300 is written as 44.
            jsonWriter.t((long)n.byteValue());
        }
    }
}
