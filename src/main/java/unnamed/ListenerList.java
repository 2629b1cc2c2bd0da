/*
 * Presents a linked run of map entries, bounded by head and tail nodes and a size count, as an
 * Iterable with value-based equals, hashCode and toString. iterator seeds a SupportIterator with
 * both end nodes and registers it in a weak map. The other three methods all walk the entries
 * through that same method, so each of their calls also registers an iterator. Weak keys let an
 * iterator drop out once nothing else holds it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class ListenerList implements Iterable {
    // Live iterators, weakly held.
    public final WeakHashMap iterators = new WeakHashMap<>();
    public Node head;
    public Node tail;
    public int size = 0;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ListenerList)) {
            return false;
        } else {
            ListenerList other = (ListenerList) o;
            // Sizes are compared first, so lists of different length fail without a walk. Entries
            // are then compared pairwise in iteration order, and the result is true only if both
            // iterators end together.
            if (size != other.size) {
                return false;
            } else {
                Iterator iterator = iterator();
                Iterator iterator1 = other.iterator();
                for (;
                     iterator.hasNext() && iterator1.hasNext();
                     ) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object o1 = iterator1.next();
                    if (entry == null ? o1 != null : !entry.equals(o1)) {
                        return false;
                    }
                }

                return !iterator.hasNext() && !iterator1.hasNext();
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;

        while (iterator.hasNext()) {
            // A sum of entry hash codes does not depend on order, and an empty list hashes to 0.
            hash += ((Map.Entry) iterator.next()).hashCode();
        }

        return hash;
    }

    @Override
    public final Iterator iterator() {
        Node head = this.head;
        Node tail = this.tail;
        SupportIterator iter = new SupportIterator();
        iter.d = tail;
        iter.e = head;
        iterators.put(iter, Boolean.FALSE);
        return iter;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        return builder.append("]").toString();
    }
}
