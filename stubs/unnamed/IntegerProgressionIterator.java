// Stands in for Kotlin's IntProgressionIterator, whose hasNext flag the code reads as a field.
package unnamed;

import java.util.NoSuchElementException;

public final class IntegerProgressionIterator extends kotlin.collections.IntIterator {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNext;

    public IntegerProgressionIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        next += step;
        // Kotlin stops when the value equals last; this add-then-compare can overflow at Int
        // limits.
        hasNext = step > 0 ? next <= last : next >= last;
        return value;
    }
}
