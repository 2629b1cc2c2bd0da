// Stands in for MapLibre's Style: the address it was set from (never fetched) and the map's sources by id.
package org.maplibre.android.maps;

import java.util.HashMap;
import java.util.Map;
import org.maplibre.android.style.sources.Source;

public class Style {
    private final Map<String, Source> sources = new HashMap<>();
    public final String uri;

    public Style(String uri) {
        this.uri = uri;
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public void addSource(Source source) {
        // A repeated id replaces the old source here, whereas MapLibre throws
        // CannotAddSourceException.
        sources.put(source.getId(), source);
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
