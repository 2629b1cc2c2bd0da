// Stands in for Kotlin's kotlin.ranges.IntRange / IntProgression (first, last, step), iterable over its values.
package unnamed;

import java.util.Iterator;

public final class IntRange implements Iterable<Integer>, jr0 {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        // Unlike Kotlin's progression, a zero step is not rejected and last is not aligned to a
        // reachable value.
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntegerProgressionIterator(first, last, step);
    }
}
