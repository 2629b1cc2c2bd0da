// Stands in, compile-only, for MapLibre's MapLibreMap under its obfuscated name.
package org.maplibre.android.maps;

public class f {
}
