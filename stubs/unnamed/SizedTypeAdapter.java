// Stands in for Gson's ObjectTypeAdapter: any JSON read as Map, List, String, Number, Boolean or null (numbers by Gson's
// ToNumberPolicy with the given ordinal); a value written by the registry's adapter for its own class.
package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;

import java.io.IOException;

public final class SizedTypeAdapter extends JsonAdapter {
    private final GsonContext gson;
    private final TypeAdapter<Object> reader;

    public SizedTypeAdapter(GsonContext gson, int numberPolicy) {
        this.gson = gson;
        this.reader = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.values()[numberPolicy])
                .create().getAdapter(Object.class);
    }

    @Override
    public Object read(JsonReader in) {
        try {
            return reader.read(in);
        } catch (IOException e) {
            // Unlike Gson's ObjectTypeAdapter, whose read lets an IOException pass, this stub
            // wraps it in JsonException.
            throw new JsonException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.n();
            return;
        }
        JsonAdapter adapter = gson.getAdapter(new TypeToken<>(value.getClass()));
        if (adapter instanceof SizedTypeAdapter) {
            // A plain Object has no fields to write.
            out.e();
            out.j();
        } else {
            adapter.write(out, value);
        }
    }
}
