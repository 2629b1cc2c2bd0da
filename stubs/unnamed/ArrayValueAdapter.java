// Stands in for Gson's ArrayTypeAdapter: a Java array as a JSON array, each element through the component adapter.
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ArrayValueAdapter extends JsonAdapter {
    private final JsonAdapter componentAdapter;
    private final Class componentType;

    public ArrayValueAdapter(GsonContext gson, JsonAdapter componentAdapter, Class componentType) {
        this.componentAdapter = componentAdapter;
        this.componentType = componentType;
    }

    @Override
    public Object read(JsonReader in) {
        if (in.C() == 9) {
            in.y();
            return null;
        }
        List<Object> items = new ArrayList<>();
        try {
            in.beginArray();
            while (in.hasNext()) items.add(componentAdapter.read(in));
            in.endArray();
        } catch (IOException e) {
            // A read failure comes out as JsonException here, while Gson's ArrayTypeAdapter lets
            // the IOException through.
            throw new JsonException(e);
        }
        Object array = Array.newInstance(componentType, items.size());
        for (int i = 0; i < items.size(); i++) Array.set(array, i, items.get(i));
        return array;
    }

    @Override
    public void write(JsonWriter out, Object array) throws IOException {
        if (array == null) {
            out.n();
            return;
        }
        out.beginArray();
        for (int i = 0; i < Array.getLength(array); i++) componentAdapter.write(out, Array.get(array, i));
        out.endArray();
    }
}
