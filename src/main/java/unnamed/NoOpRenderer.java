package unnamed;

public final class NoOpRenderer extends LayoutOperation {
    /**
     * The shared instance is built with (0, 0, 3).
     */
    public static final NoOpRenderer INSTANCE = new NoOpRenderer(0, 0, 3);

    public NoOpRenderer(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void onDraw(ListContext context, ListWriter writer, ListSchema schema, ListOptions options, ListCallback callback) {
        schema.flush();
    }
}
