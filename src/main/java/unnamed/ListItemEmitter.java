/*
 * Writes a run of items into a list writer from a start index, inserting each item both top-down
 * and bottom-up at consecutive positions.
 */
package unnamed;

import java.util.List;

public final class ListItemEmitter extends LayoutOperation {
    /**
     * One shared instance; execute keeps no state of its own between calls.
     */
    public static final ListItemEmitter DEFAULT = new ListItemEmitter(0, 2, 1);

    @Override
    public final void execute(ListContext ctx, ListWriter output, ListSchema schema, ListOptions options, ListCallback callback) {
        // Argument 0 is the first position and argument 1 the items. For example, index 3 with
        // three items fills positions 3, 4 and 5, and an empty list writes nothing.
        int index = ((IntValue) ctx.getArgument(0)).value;
        List list = (List) ctx.getArgument(1);
        int i = 0;
        int size = list.size();

        while (i < size) {
            Object item = list.get(i);
            int position = index + i;
            output.insertTopDown(position, item);
            output.insertBottomUp(position, item);

            ++i;
        }
    }

    public ListItemEmitter(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
