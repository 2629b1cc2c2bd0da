// Stands in for Kotlin's Pair under the local name: two values, first and second.
package unnamed;

public final class BundleEntry {
    public final Object first;
    public final Object second;

    public BundleEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
