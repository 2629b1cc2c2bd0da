// Stands in for Gson's unchecked JSON failures (JsonIOException, JsonSyntaxException) that wrap a cause.
package unnamed;

import com.google.gson.JsonParseException;

public final class JsonException extends JsonParseException {
    public JsonException(Throwable cause) {
        super(cause);
    }
}
