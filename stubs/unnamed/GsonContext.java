// Stands in for Gson's Gson as an adapter registry: asks its factories in order for a type's adapter.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class GsonContext {
    private final List<TypeAdapterFactory> factories;

    public GsonContext(TypeAdapterFactory... factories) {
        this.factories = Arrays.asList(factories);
    }

    public final JsonAdapter getAdapter(TypeToken type) {
        // There is no cache, so the factories are asked again on every call, unlike Gson.
        for (TypeAdapterFactory factory : factories) {
            JsonAdapter adapter = factory.create(this, type);
            if (adapter != null) return adapter;
        }
        throw new IllegalArgumentException("No JSON adapter for " + type.type);
    }
}
