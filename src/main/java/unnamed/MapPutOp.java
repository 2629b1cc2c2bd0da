/*
 * Layout operation that writes context value 0 under the KeyframePin at context index 1. Its
 * single shared INSTANCE passes 0, 2 and 1 to the base constructor.
 */
package unnamed;

public final class MapPutOp extends LayoutOperation {
    public static final MapPutOp INSTANCE = new MapPutOp(0, 2, 1);

    @Override
    public final void apply(ListContext context, ListWriter writer, ListSchema schema, ListOptions options, ListCallback callback) {
        Object value = context.get(0);
        writer.write((KeyframePin) context.get(1), value);
    }

    public MapPutOp(int n, int n2, int n3) {
        super(n, n2, n3);
    }
}
