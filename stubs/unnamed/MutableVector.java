// Stands in for Compose's MutableVector: a backing array and the count of items in use.
package unnamed;

public class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(int size, Object[] content) {
        this.size = size;
        this.content = content;
    }

    public MutableVector() {
        this(0, new Object[16]);
    }
}
