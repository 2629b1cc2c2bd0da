// Stands in for MapLibre's Style: the map's sources by id.
package org.maplibre.android.maps;

import java.util.HashMap;
import java.util.Map;
import org.maplibre.android.style.sources.Source;

public class Style {
    private final Map<String, Source> sources = new HashMap<>();

    public Source getSource(String id) {
        return sources.get(id);
    }
}
