// Stands in for Compose's MutableState under the local name.
package unnamed;

public interface MutableState2<T> {
    T getValue();

    void setValue(T value);
}
