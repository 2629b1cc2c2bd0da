/*
 * Prepares a map once it is ready: it turns off rotate and tilt gestures, registers a listener
 * tied to one state holder, requests a fixed vector style whose loaded Style is handed to a second
 * holder, and publishes the map itself to a third holder.
 */
package unnamed;

import org.maplibre.android.maps.MapLibreMap;

@SuppressWarnings({
        "JavaAbbreviationUsage",
        "JavadocDeclaration",
        "SpellCheckingInspection",
        "UnnecessaryLocalVariable",
        "UnusedAssignment"
})
public final class MapStyleLoader implements org.maplibre.android.maps.OnMapReadyCallback {
    // Given to the MapListener registered in onMapReady.
    public final MutableState2 styleLoaded;
    // Given to StyleLoadedCallback, which receives the result of the style request.
    public final MutableState2 styleState;
    public final MutableState2 mapState;

    public MapStyleLoader(MutableState2 styleLoaded, MutableState2 styleState, MutableState2 mapState) {
        this.styleLoaded = styleLoaded;
        this.styleState = styleState;
        this.mapState = mapState;
    }

    public final void onMapReady(MapLibreMap map) {
        MapUiSettings controls = map.b;
        controls.rotateGesturesEnabled = false;
        controls.tiltGesturesEnabled = false;

        MapListener listener = new MapListener(styleLoaded);

        ((org.maplibre.android.maps.j) map.f.e).r.f.add(listener);

        // The style request points at a single fixed URL, so every map uses the same style.
        MapStyleRequest options = new MapStyleRequest((byte) 5);
        options.url = "https://tiles.openfreemap.org/styles/liberty";

        StyleLoadedCallback callback = new StyleLoadedCallback(styleState);
        map.e(options, callback);

        // The map is published last, after its gestures are set and its style has been requested.
        mapState.setValue(map);
    }
}
