package unnamed;

/**
 * A ValueSource that holds a single ValueNode fixed at construction.
 */
public final class ValueNodeHolder implements ValueSource {

    public final ValueNode node;

    public ValueNodeHolder(ValueNode node) {
        this.node = node;
    }
}
