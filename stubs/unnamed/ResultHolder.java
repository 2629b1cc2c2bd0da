// Stands in for Kotlin's Ref.ObjectRef under this name: one value a lambda writes and its caller reads.
package unnamed;

public final class ResultHolder {
    public Object value;
}
