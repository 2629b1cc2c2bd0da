// Stands in for the iterator of Kotlin's kotlin.enums.EnumEntries.
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator<Object> {
    private final EnumEntries<?> entries;
    private int index;

    /** kind 0 is the only kind the callers use: walk the entries in order. */
    public EntryIterator(EnumEntries<?> entries, byte kind) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return index < entries.size();
    }

    @Override
    public Object next() {
        // Past the end this throws ArrayIndexOutOfBoundsException, where Kotlin's iterator throws
        // NoSuchElementException.
        return entries.get(index++);
    }
}
