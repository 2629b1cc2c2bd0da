/*
 * Runs once the MapLibre style has loaded: it adds two empty GeoJSON sources and then publishes
 * the style.
 */
package unnamed;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;

/**
 * Adds the two sources the places are drawn into ("areas" for the geofence circles, "points" for the centres) to
 * the loaded style, then hands the style to styleState, where the drawing reads it.
 */
public final class StyleLoadedCallback implements Style.OnStyleLoaded {
    public final MutableState2 styleState;

    public StyleLoadedCallback(MutableState2 styleState) {
        this.styleState = styleState;
    }

    @Override
    public void onStyleLoaded(Style style) {
        style.addSource(new GeoJsonSource("areas"));
        style.addSource(new GeoJsonSource("points"));
        // The style is published only after both sources exist, so readers of styleState can look
        // up areas and points without waiting for them.
        styleState.setValue(style);
    }
}
