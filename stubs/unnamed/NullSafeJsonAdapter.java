// Stands in for the adapter Gson's TypeAdapter.nullSafe() returns: JSON null in and out, anything else to the delegate.
package unnamed;

import java.io.IOException;

public final class NullSafeJsonAdapter extends JsonAdapter {
    private final JsonAdapter delegate;

    public NullSafeJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.n();
        } else {
            delegate.write(out, value);
        }
    }

    @Override
    public Object read(JsonReader in) {
        if (in.C() == 9) {
            in.y();
            return null;
        }
        return delegate.read(in);
    }
}
