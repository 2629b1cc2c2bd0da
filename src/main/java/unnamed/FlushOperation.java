/*
 * A layout operation whose only effect is to flush the schema.
 */
package unnamed;

public final class FlushOperation extends LayoutOperation {
    /**
     * The shared instance is built with (0, 0, 3).
     */
    public static final FlushOperation INSTANCE = new FlushOperation(0, 0, 3);

    public FlushOperation(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void onDraw(ListContext context, ListWriter writer, ListSchema schema, ListOptions options, ListCallback callback) {
        // None of the other arguments are read or changed.
        schema.flush();
    }
}
