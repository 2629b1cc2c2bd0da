// Stands in for MapLibre's map data source base class.
package org.maplibre.android.style.sources;

public class Source {
}
