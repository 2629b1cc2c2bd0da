package unnamed;

public final class NoOpRenderer extends LayoutOperation {
    /**
     * The shared instance is built with (0, 0, 3).
     */
    public static final NoOpRenderer INSTANCE = new NoOpRenderer(0, 0, 3);

    public NoOpRenderer(int p1, int p2, int p3) {
        super(p1, p2, p3);
    }

    @Override
    public final void onDraw(ListContext context, ListWriter writer, ListSchema schema, ListOptions flags, ListCallback listener) {
        schema.flush();
    }
}
