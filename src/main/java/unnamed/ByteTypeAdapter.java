/*
 * Maps JSON numbers to Byte and back. Reading returns null when the reader's C() reports 9, after
 * calling y(). Otherwise an int is read, and a NumberFormatException is wrapped in JsonException.
 * Writing emits a null token for null, or else the number's byteValue.
 */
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
            int value;
            try {
                value = reader.u();
            } catch (NumberFormatException e) {
                throw new JsonException(e);
            }

            // The range -128..255 takes both signed and unsigned byte values. For example, 200
            // passes the check and becomes (byte) 200 = -56, while 256 goes to Errors.raise with
            // the reader's path.
            if (value <= 255 && value >= -128) {
                return (byte)value;
            } else {
                Errors.raise("Lossy conversion from ", value, " to byte; at path ", reader.o());
                return null;
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Number n = (Number)value;
        if (n == null) {
            jsonWriter.n();
        } else {
            jsonWriter.t(n.byteValue());
        }
    }
}
