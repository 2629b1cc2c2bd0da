/*
 * Presents a slice of another list as a full List: every view index is shifted by startIndex
 * before it reaches source, and each insert or removal made through the view moves endIndex, so
 * size stays endIndex minus startIndex. Searches walk source between the two bounds, while index
 * checks go through ListChecks or IndexChecks and iterators are SubListIterator objects, picked by
 * mode. A nested subList wraps this view itself, so its edits pass through this view's methods.
 * Changes made to source directly do not update endIndex.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable view over the range [startIndex, endIndex) of a backing list.
 * Both modes behave alike apart from the index checks and iterators they use.
 */
public final class ListRangeView implements List, RandomAccessMarker {
    /**
     * Zero selects ListChecks and iterator kind 0; any other value selects IndexChecks and kind 1.
     */
    public final byte mode;
    public final List source;
    /**
     * Fixed offset added to each view index; it is never changed after construction.
     */
    public final int startIndex;
    // Exclusive end of the range in the backing list
    public int endIndex;

    public ListRangeView(List source, int startIndex, int endIndex, byte mode) {
        this.mode = mode;
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final void add(int index, Object element) {
        switch (this.mode) {
            case 0:
                // No range check happens here, only whatever source.add does with the shifted
                // index. Example: with startIndex 2, add(0, x) inserts at source index 2, ahead of
                // the old first element, and endIndex grows by one.
                this.source.add(index + this.startIndex, element);
                this.endIndex++;
                return;
            default:
                this.source.add(index + this.startIndex, element);
                this.endIndex++;
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        switch (this.mode) {
            case 0: {
                this.source.addAll(index + this.startIndex, collection);
                int previous = this.endIndex;
                // endIndex grows by the collection's size, and the result is true only when that
                // size is above zero.
                this.endIndex = collection.size() + previous;
                return collection.size() > 0;
            }
            default: {
                this.source.addAll(index + this.startIndex, collection);
                // Same as mode 0: endIndex grows by the number of elements handed in.
                int added = collection.size();
                this.endIndex += added;
                return added > 0;
            }
        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                // Removing from the back keeps the indices still to visit in place. Afterwards
                // endIndex equals startIndex, so the view is empty.
                for (int index = this.endIndex - 1; this.startIndex <= index; index--) {
                    source.remove(index);
                }
                this.endIndex = this.startIndex;
                return;
            default:
                for (int index = this.endIndex - 1; this.startIndex <= index; index--) {
                    source.remove(index);
                }
                this.endIndex = this.startIndex;
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        // end is read once before the scan; matching uses Intrinsics.areEqual, so a null element
        // matches a null entry.
        int end = this.endIndex;
        switch (mode) {
            case 0:
                for (int index = this.startIndex; index < end; index++) {
                    if (Intrinsics.areEqual(source.get(index), element)) {
                        return true;
                    }
                }
                return false;
            default:
                for (int index = this.startIndex; index < end; index++) {
                    if (Intrinsics.areEqual(source.get(index), element)) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Each element goes through contains, so the cost is the collection's size times the
        // view's size; an empty collection gives true.
        switch (mode) {
            case 0:
                for (Object element : collection) {
                    if (!contains(element)) {
                        return false;
                    }
                }
                return true;
            default:
                for (Object element : collection) {
                    if (!contains(element)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.mode) {
            case 0:
                // The index is checked against this view's endIndex, not the backing list's.
                ListChecks.checkElementIndex(this, index);
                return this.source.get(index + this.startIndex);
            default:
                // Same check through IndexChecks, then the shifted index is read from source.
                IndexChecks.checkElementIndex(this, index);
                return this.source.get(index + this.startIndex);
        }
    }

    @Override
    public final int indexOf(Object element) {
        // The result is relative to the view: with startIndex 3 and a first match at source index
        // 5, it returns 2.
        int end = this.endIndex;
        switch (mode) {
            case 0:
                for (int index = this.startIndex; index < end; index++) {
                    if (Intrinsics.areEqual(source.get(index), element)) {
                        return index - this.startIndex;
                    }
                }
                return -1;
            default:
                for (int index = this.startIndex; index < end; index++) {
                    if (Intrinsics.areEqual(source.get(index), element)) {
                        return index - this.startIndex;
                    }
                }
                return -1;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.endIndex == this.startIndex;
            default:
                return this.endIndex == this.startIndex;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                // The iterator is given the view, not source, and starts at view index 0.
                return new SubListIterator(this, 0, (byte) 0);
            default:
                return new SubListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (mode) {
            case 0:
                // Scanning from the last element back returns the highest matching position, again
                // relative to startIndex.
                for (int index = this.endIndex - 1; this.startIndex <= index; index--) {
                    if (Intrinsics.areEqual(source.get(index), element)) {
                        return index - this.startIndex;
                    }
                }
                return -1;
            default:
                for (int index = this.endIndex - 1; this.startIndex <= index; index--) {
                    if (Intrinsics.areEqual(source.get(index), element)) {
                        return index - this.startIndex;
                    }
                }
                return -1;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (mode) {
            case 0:
                return new SubListIterator(this, 0, (byte) 0);
            default:
                return new SubListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        // Only the first match is removed and endIndex drops by one. Returning right after the
        // removal keeps the saved end from going stale.
        int end = this.endIndex;
        switch (mode) {
            case 0:
                for (int index = this.startIndex; index < end; index++) {
                    if (Intrinsics.areEqual(source.get(index), element)) {
                        source.remove(index);
                        this.endIndex--;
                        return true;
                    }
                }
                return false;
            default:
                for (int index = this.startIndex; index < end; index++) {
                    if (Intrinsics.areEqual(source.get(index), element)) {
                        source.remove(index);
                        this.endIndex--;
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // The saved end is compared after all removals, so the result is true when at least one
        // remove shrank the view. Each element removes at most one occurrence, so duplicates in
        // the view survive unless the collection repeats the element.
        int endIndex = this.endIndex;
        switch (mode) {
            case 0:
                for (Object element : collection) {
                    remove(element);
                }
                return endIndex != this.endIndex;
            default:
                for (Object element : collection) {
                    remove(element);
                }
                return endIndex != this.endIndex;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int endIndex = this.endIndex;
        switch (mode) {
            case 0:
                // The scan runs backward from the original end so removals never shift unvisited
                // entries. The local endIndex keeps that end for the result.
                for (int index = endIndex - 1; this.startIndex <= index; index--) {
                    // An entry is dropped when collection.contains is false for it; an empty
                    // collection therefore removes the whole range.
                    if (!collection.contains(source.get(index))) {
                        source.remove(index);
                        this.endIndex--;
                    }
                }
                return endIndex != this.endIndex;
            default:
                for (int index = endIndex - 1; this.startIndex <= index; index--) {
                    if (!collection.contains(source.get(index))) {
                        source.remove(index);
                        this.endIndex--;
                    }
                }
                return endIndex != this.endIndex;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (this.mode) {
            case 0:
                // Checked like get; the value returned is whatever source.set gives back for the
                // shifted index.
                ListChecks.checkElementIndex(this, index);
                return this.source.set(index + this.startIndex, element);
            default:
                IndexChecks.checkElementIndex(this, index);
                return this.source.set(index + this.startIndex, element);
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.endIndex - this.startIndex;
            default:
                return this.endIndex - this.startIndex;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.mode) {
            case 0:
                // Bounds are checked against this view. The new view's source is this view, so its
                // offsets add on top of ours. Example: on a view with startIndex 4, subList(1, 3)
                // reaches source entries 5 and 6, and its edits also move this view's endIndex.
                ListChecks.checkRangeIndexes(fromIndex, toIndex, this);
                return new ListRangeView(this, fromIndex, toIndex, (byte) 0);
            default:
                IndexChecks.checkRangeIndexes(fromIndex, toIndex, this);
                return new ListRangeView(this, fromIndex, toIndex, (byte) 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (mode) {
            case 0:
                // Both array forms pass this view, not source, to CollectionUtils.
                return CollectionUtils.toTypedArray(this, array);
            default:
                return CollectionUtils.toTypedArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (mode) {
            case 0:
                return CollectionUtils.toArray(this);
            default:
                return CollectionUtils.toArray(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (mode) {
            case 0:
                // Starts at the given view index; the iterator kind follows mode.
                return new SubListIterator(this, index, (byte) 0);
            default:
                return new SubListIterator(this, index, (byte) 1);
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.mode) {
            case 0:
                // Appends at endIndex, the source position just past the range, then moves
                // endIndex. Example: range [2, 5) inserts at source index 5 and becomes [2, 6).
                this.source.add(this.endIndex++, element);
                return true;
            default:
                this.source.add(this.endIndex++, element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 0: {
                // The whole collection goes in at the range end, and endIndex grows by its size.
                this.source.addAll(this.endIndex, collection);
                int previous = this.endIndex;
                this.endIndex = collection.size() + previous;
                return collection.size() > 0;
            }
            default: {
                this.source.addAll(this.endIndex, collection);
                int added = collection.size();
                this.endIndex += added;
                return added > 0;
            }
        }
    }

    @Override
    public final Object remove(int index) {
        switch (this.mode) {
            case 0: {
                // The index is checked against the view before shifting. Example: with startIndex
                // 2, remove(1) removes and returns source index 3, and endIndex drops by one.
                ListChecks.checkElementIndex(this, index);
                Object result = this.source.remove(index + this.startIndex);
                this.endIndex--;
                return result;
            }
            default: {
                IndexChecks.checkElementIndex(this, index);
                Object result = this.source.remove(index + this.startIndex);
                this.endIndex--;
                return result;
            }
        }
    }
}
