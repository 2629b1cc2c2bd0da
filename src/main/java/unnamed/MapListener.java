package unnamed;

import org.maplibre.android.maps.j;

/** Told by the map view each time a style has finished loading: styleSource becomes true. */
public final class MapListener implements j.OnDidFinishLoadingStyleListener {
    public final MutableState2 styleSource;

    public MapListener(MutableState2 styleSource) {
        this.styleSource = styleSource;
    }

    @Override
    public void onDidFinishLoadingStyle() {
        styleSource.setValue(Boolean.TRUE);
    }
}
