// Stands in, compile-only, for MapLibre's MapView under its obfuscated name: h is the map once it is ready, e.a the
// callbacks waiting for it.
package org.maplibre.android.maps;

import java.util.ArrayList;

public class j {
    public f h;
    public final Pending e = new Pending();

    public static final class Pending {
        public final ArrayList<Object> a = new ArrayList<>();
    }
}
