// Stands in for Kotlin's kotlin.enums.EnumEntries (an enum's entries, a read-only list in declaration order).
package unnamed;

import java.util.AbstractList;

public final class EnumEntries<E> extends AbstractList<E> implements i90<E> {
    private final E[] values;

    public EnumEntries(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }

    public int a() {
        return values.length;
    }

    public int getSize() {
        return values.length;
    }
}
