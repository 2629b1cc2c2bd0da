// Stands in for Kotlin's kotlin.collections.builders.MapBuilder (the map behind buildSet), keys only.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class MutableMapBuilder {
    private final LinkedHashSet<Object> keys = new LinkedHashSet<>();
    private boolean readOnly;
    public int size;

    public boolean addKey(Object key) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        boolean added = keys.add(key);
        size = keys.size();
        return added;
    }

    /** Ends building: the keys can no longer change. */
    public MutableMapBuilder build() {
        readOnly = true;
        return this;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    Iterator<Object> keyIterator() {
        return keys.iterator();
    }
}
