/*
 * Abstract list that routes size() and remove(int) to the abstract count() and removeAt(); both
 * bridges are final, so subclasses implement only these.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, CollectionMarker {
    public IndexedList() {}

    public IndexedList(int i) {}

    public abstract int count();

    public abstract Object removeAt(int i);

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }
}
