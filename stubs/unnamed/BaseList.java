// Stands in for Guava's ImmutableList as ReversedList uses it (getSource() plays reverse(), subList keeps the type).
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class BaseList extends AbstractList {
    /** The same items in reverse order. */
    public BaseList getSource() {
        // This always builds a new ReversedList, while Guava's reverse() gives back the same list
        // when it has at most one item.
        return new ReversedList(this);
    }

    @Override
    public BaseList subList(int fromIndex, int toIndex) {
        List range = super.subList(fromIndex, toIndex);
        return new BaseList() {
            @Override
            public Object get(int index) {
                return range.get(index);
            }

            @Override
            public int size() {
                return range.size();
            }
        };
    }
}
