/*
 * Placement callback for a box-style layout. It captures one measured child together with the
 * box's final width and height. When invoked with a PlaceScope, it passes them to
 * LayoutPlacer.place along with the measure scope's layout direction and the policy's alignment.
 */
package unnamed;

import kotlin.Unit;

public final class DrawRegionFactory implements FunctionOne {
    public final Placeable placeable;
    public final Measurable measurable;
    public final MeasureScope measureScope;
    public final int boxWidth;
    public final int boxHeight;
    public final BoxPolicy policy;

    public DrawRegionFactory(Placeable placeable, Measurable measurable, MeasureScope measureScope, int boxWidth, int boxHeight, BoxPolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.measureScope = measureScope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope scope = (PlaceScope) obj;
        // The direction is read when placement runs, not when this object is built.
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        Alignment alignment = policy.alignment;
        LayoutPlacer.place(scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment);
        return Unit.INSTANCE;
    }
}
