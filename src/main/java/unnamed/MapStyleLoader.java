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
    public final MutableState2 styleSource;
    public final MutableState2 callbackState;
    public final MutableState2 mapState;

    public MapStyleLoader(MutableState2 styleSource, MutableState2 callbackState, MutableState2 mapState) {
        this.styleSource = styleSource;
        this.callbackState = callbackState;
        this.mapState = mapState;
    }

    // Turns off rotate and tilt gestures and registers the style-source listener before requesting
    // the style. The map is published to mapState last, after its setup is done.
    public final void onMapReady(MapLibreMap map) {
        MapUiSettings controls = map.b;
        controls.rotateGesturesEnabled = false;
        controls.tiltGesturesEnabled = false;

        MapListener listener = new MapListener(styleSource);

        ((org.maplibre.android.maps.j) map.f.e).r.f.add(listener);

        MapStyleRequest options = new MapStyleRequest((byte) 5);
        options.url = "https://tiles.openfreemap.org/styles/liberty";

        StyleLoadedCallback callback = new StyleLoadedCallback(callbackState);
        map.e(options, callback);

        mapState.setValue(map);
    }
}
