// Stands in for library helpers kept under this name (here Gson's Streams.writerForAppendable and Compose's
// updateChangedFlags).
package unnamed;

import com.google.gson.internal.Streams;

import java.io.Writer;

public final class ComposeInts {
    public static Writer writerFor(StringBuilder builder) {
        return Streams.writerForAppendable(builder);
    }

    /** The composer stand-in never skips, so the flags pass unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** RowColumnMeasurePolicy.measure: each child measured in turn with the main-axis room left, arranged along
     * the main axis and placed by the policy (weights are not shared out here). */
    public static MeasureResult measureRowColumn(IntrinsicSized policy, int mainMin, int crossMin, int mainMax, int crossMax,
            int spacing, MeasureScope scope, java.util.List measurables, Placeable[] placeables, int start, int end,
            int[] crossOffset, int line) {
        int count = end - start;
        int[] sizes = new int[count];
        int used = 0;
        int crossSize = crossMin;
        for (int i = 0; i < count; i++) {
            int room = mainMax == Integer.MAX_VALUE ? mainMax : Math.max(mainMax - used, 0);
            Placeable placeable = ((Measurable) measurables.get(start + i)).measure(policy.createConstraints(0, room, crossMax, false));
            placeables[start + i] = placeable;
            sizes[i] = policy.mainAxisSize(placeable);
            used += sizes[i] + (i < count - 1 ? spacing : 0);
            crossSize = Math.max(crossSize, policy.crossAxisSize(placeable));
        }
        int mainSize = Math.max(used, mainMin);
        int[] positions = new int[count];
        policy.arrangeMainAxis(mainSize, sizes, positions, scope);
        return policy.placeHelper(placeables, scope, positions, mainSize, crossSize, crossOffset, line, start, end);
    }
}
