package unnamed;

public final class MapDetachListener implements CameraListener {
    public final org.maplibre.android.maps.m map;

    public MapDetachListener(org.maplibre.android.maps.m map) {
        this.map = map;
    }

    @Override
    public final void onChanged(boolean ready) {
        if (ready) {
            org.maplibre.android.maps.m map = this.map;
            map.e.b();
            map.b.d.c.remove(this);
        }
    }
}
