/*
 * Flags the map's style as loaded once the map view reports that it has finished loading.
 */
package unnamed;

import org.maplibre.android.maps.j;

/** Told by the map view each time a style has finished loading: styleLoaded becomes true. */
public final class MapListener implements j.OnDidFinishLoadingStyleListener {
    public final MutableState2 styleLoaded;

    public MapListener(MutableState2 styleLoaded) {
        this.styleLoaded = styleLoaded;
    }

    @Override
    public void onDidFinishLoadingStyle() {
        // Only ever sets true; nothing here sets it back to false.
        styleLoaded.setValue(Boolean.TRUE);
    }
}
