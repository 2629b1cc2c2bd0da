// Stands in for Kotlin's kotlin.collections.builders.MapBuilder.Itr (the walk over a MapBuilder).
package unnamed;

import java.util.Iterator;

public abstract class BuilderIterator {
    final Iterator<Object> keys;

    BuilderIterator(MutableMapBuilder map) {
        this.keys = map.keyIterator();
    }

    public boolean hasNext() {
        return keys.hasNext();
    }
}
