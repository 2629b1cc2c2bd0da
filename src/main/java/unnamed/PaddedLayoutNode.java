/*
 * Measures the child with the incoming constraints. When the node is attached and the padding read
 * from ModifierLocals is positive, it enlarges the result to at least that many pixels in each
 * dimension. Half of the added width and height is stored under the two baseline keys in
 * intrinsicCache, and that map is passed to layout along with a placement action.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaddedLayoutNode extends BaseFragment implements MeasureModifier, IntrinsicMeasurable {

    public LinkedHashMap intrinsicCache;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long packedSize) {
        float padding = ((Dp)ModifierLocals.get(this, AlignmentKeys.PADDING)).value;
        // A negative padding becomes 0, which then fails the positive check, so no enlargement
        // happens.
        if (padding < 0) {
            padding = 0;
        }

        Placeable placeable = measurable.measure(packedSize);

        boolean shouldPad = isAttached && !Float.isNaN(padding) && Dp.compareFloats(padding, 0f) > 0;
        // A NaN padding converts to 0 pixels instead of calling toPx.
        int outerIfPadding = !Float.isNaN(padding) ? scope.toPx(padding) : 0;

        int width = shouldPad ? Math.max(placeable.width, outerIfPadding) : placeable.width;
        int height = shouldPad ? Math.max(placeable.height, outerIfPadding) : placeable.height;

        if (shouldPad) {
            LinkedHashMap cache = intrinsicCache;
            if (cache == null) cache = intrinsicCache = new LinkedHashMap(2);

            int extraWidth = outerIfPadding - placeable.width;
            // For example, an outer size of 48px and a child width of 30 give 18 extra and store
            // 9; a child wider than the outer size clamps to 0.
            cache.put(AlignmentKeys.FIRST_BASELINE, Math.max(Math.round(extraWidth / 2f), 0));

            int extraHeight = outerIfPadding - placeable.height;
            cache.put(AlignmentKeys.LAST_BASELINE, Math.max(Math.round(extraHeight / 2f), 0));
        }

        // The cache is written only on padded passes and never cleared, so entries from an earlier
        // padded pass are still passed on an unpadded one.
        Map map = intrinsicCache;
        if (map == null) {
            map = EmptyMap.INSTANCE;
        }
        return scope.layout(width, height, map, new PlacementAction(width, placeable, height));
    }
}
