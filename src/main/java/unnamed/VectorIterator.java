/*
 * next and previous move index by one and refresh path only from the deepest level whose segment
 * changed; isTail marks the position after the last element.
 */
package unnamed;

// Walks a trie of 32-wide nodes, keeping the path from the root to the current leaf.
public final class VectorIterator extends AbstractListIterator {
    public int height;
    public Object[] path;
    public boolean isTail;

    public VectorIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        this.isTail = index == size;
        this.path[0] = root;
        // At the end position the path is built for the last element, index - 1, so previous can
        // return it without descending again.
        fillPath(index - (index == size ? 1 : 0), 1);
    }

    public final Object currentElement() {
        // The low five bits pick the slot in the leaf, so index 70 reads slot 6.
        int leafIndex = this.index & 0x1f;
        Object leaf = this.path[this.height - 1];
        return ((Object[]) leaf)[leafIndex];
    }

    public final void fillPath(int position, int level) {
        int shift = (this.height - level) * 5;
        for (; level < this.height; level++) {
            Object[] path = this.path;
            Object parent = path[level - 1];
            path[level] = ((Object[]) parent)[BitUtils.indexSegment(position, shift)];
            shift -= 5;
        }
    }

    public final void fillPathIfNeeded(int segment) {
        int shift = 0;
        // Counts the lowest segments equal to segment (0 after a forward step, 31 after a backward
        // one) to find how many levels crossed a node boundary; a shift of 0 means the current
        // leaf is still valid.
        while (BitUtils.indexSegment(this.index, shift) == segment) {
            shift += 5;
        }
        if (shift > 0) {
            int level = this.height - 1 - shift / 5;
            fillPath(this.index, level + 1);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Errors.noSuchElement();
            return null;
        }
        Object element = currentElement();
        int next = this.index + 1;
        this.index = next;
        // No refresh at the end position, since no element lives there; the path keeps pointing at
        // the last element's leaf.
        if (next == this.size) {
            this.isTail = true;
            return element;
        }
        fillPathIfNeeded(0);
        return element;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Errors.noSuchElement();
            return null;
        }
        this.index--;
        if (this.isTail) {
            this.isTail = false;
            return currentElement();
        }
        fillPathIfNeeded(31);
        return currentElement();
    }
}
