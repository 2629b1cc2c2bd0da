// Stands in for MapLibre's map data source base class: its id.
package org.maplibre.android.style.sources;

public class Source {
    private final String id;

    public Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
