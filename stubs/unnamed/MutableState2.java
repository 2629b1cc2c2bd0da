// Stands in for the Compose runtime's MutableState under a second name.
package unnamed;

public interface MutableState2<T> extends ReadableState<T> {
    void setValue(T value);
}
