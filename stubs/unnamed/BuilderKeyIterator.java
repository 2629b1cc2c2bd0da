// Stands in for Kotlin's kotlin.collections.builders.MapBuilder.KeysItr (a MapBuilder's keys in insertion order).
package unnamed;

import java.util.Iterator;

/**
 * remove() falls to Iterator's default and throws UnsupportedOperationException, unlike Kotlin's
 * KeysItr, which removes the key from the map.
 */
public final class BuilderKeyIterator extends BuilderIterator implements Iterator<Object> {
    BuilderKeyIterator(MutableMapBuilder map) {
        super(map);
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
