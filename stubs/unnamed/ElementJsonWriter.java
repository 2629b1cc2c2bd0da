// Stands in for Gson's JsonTreeWriter: writes JSON text and parses it into an element tree.
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.StringWriter;

public final class ElementJsonWriter extends JsonWriter {
    private final StringWriter text;

    public ElementJsonWriter() {
        this(new StringWriter());
    }

    private ElementJsonWriter(StringWriter text) {
        super(text);
        this.text = text;
    }

    public final JsonElement root() {
        return JsonParser.parseString(text.toString());
    }
}
