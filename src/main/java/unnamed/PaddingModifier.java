/*
 * Layout modifier that measures its child with constraints reduced by the padding. It reports a
 * size equal to the child's size plus the padding, clamped to the incoming constraints, and leaves
 * placement of the child to a PlacementBlock.
 */
package unnamed;

public final class PaddingModifier extends BaseFragment implements MeasuringNode {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public boolean inclusive;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Each side is rounded to pixels separately before the two sides are summed.
        int horizontalPadding = measureScope.roundToPx(this.paddingLeft) + measureScope.roundToPx(this.paddingRight);
        int verticalPadding = measureScope.roundToPx(this.paddingTop) + measureScope.roundToPx(this.paddingBottom);

        // Negative offsets shrink the constraints, so the child is measured in the space left
        // after padding.
        long paddedConstraints = ConstraintsFactory.offset(constraints, -horizontalPadding, -verticalPadding);
        Placeable placeable = measurable.measure(paddedConstraints);

        int minWidth = horizontalPadding + placeable.width;
        int minHeight = verticalPadding + placeable.height;

        // Clamping keeps the padded size within the original constraints, even if child plus
        // padding would exceed the maximum.
        int width = ConstraintsFactory.constrainWidth(constraints, minWidth);
        int height = ConstraintsFactory.constrainHeight(constraints, minHeight);

        PlacementBlock innerLayout = new PlacementBlock(this, placeable, (byte) 27);

        return measureScope.layout(width, height, EmptyMap.INSTANCE, innerLayout);
    }
}
