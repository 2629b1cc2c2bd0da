/*
 * On a true onChanged value, makes one call through the held map object and passes itself to
 * remove; false values are ignored.
 */
package unnamed;

public final class MapDetachListener implements CameraListener {
    public final org.maplibre.android.maps.m camera;

    public MapDetachListener(org.maplibre.android.maps.m camera) {
        this.camera = camera;
    }

    @Override
    public final void onChanged(boolean ready) {
        if (ready) {
            org.maplibre.android.maps.m camera = this.camera;
            camera.e.b();
            camera.b.d.c.remove(this);
        }
    }
}
