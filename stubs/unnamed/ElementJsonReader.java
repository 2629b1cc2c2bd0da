// Stands in for Gson's JsonTreeReader: reads an element tree by reading its JSON text.
package unnamed;

import com.google.gson.JsonElement;

import java.io.StringReader;

public final class ElementJsonReader extends JsonReader {
    public ElementJsonReader(JsonElement element) {
        super(new StringReader(element.toString()));
    }
}
