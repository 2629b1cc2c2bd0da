// Stands in for Kotlin's kotlin.collections.builders.SetBuilder (buildSet), backed by a MutableMapBuilder.
package unnamed;

public final class MutableSetBuilder {
    public static final MutableSetBuilder EMPTY = new MutableSetBuilder(new MutableMapBuilder().build());
    public final MutableMapBuilder backing;

    public MutableSetBuilder() {
        this(new MutableMapBuilder());
    }

    private MutableSetBuilder(MutableMapBuilder backing) {
        this.backing = backing;
    }

    public boolean add(Object element) {
        return backing.addKey(element);
    }

    public BuilderKeyIterator iterator() {
        return new BuilderKeyIterator(backing);
    }
}
