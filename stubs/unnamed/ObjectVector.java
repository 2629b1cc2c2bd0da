// Stands in for Compose's MutableVector: a backing array and the count of items in use.
package unnamed;

public class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(int size, Object[] content) {
        this.size = size;
        this.content = content;
    }

    public ObjectVector() {
        this(0, new Object[16]);
    }
}
