// Stands in, compile-only, for MapLibre's map-ready callback as FirmwareUploadCoroutine's map branch builds it.
package unnamed;

import org.maplibre.android.maps.f;

public final class MapSetupCallback {
    public final MutableState2 first;
    public final MutableState2 second;
    public final MutableState2 third;

    public MapSetupCallback(MutableState2 first, MutableState2 second, MutableState2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void a(f map) {
    }
}
