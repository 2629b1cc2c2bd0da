/*
 * Sizes and places children in a vertical column, with height as the main axis and width as the
 * cross axis. measure hands this policy, the constraints and the rounded spacing to a shared
 * row-and-column routine, and the callbacks createConstraints, mainAxisSize, crossAxisSize,
 * arrangeMainAxis and placeHelper supply the column-specific parts. The four intrinsic methods
 * estimate size without measuring: children with zero weight keep their own size, and children
 * with positive weight share what is left in proportion to weight. Spacing is counted once between
 * each pair of neighbours.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, IntrinsicSized {
    public final VerticalArrangement verticalArrangement;
    public final HorizontalBias horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalBias horizontalBias) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalBias;
    }

    /**
     * Fixed children add their heights directly. For weighted children, height divided by weight
     * is the height one unit of weight needs, and the largest such value times the total weight
     * fits every weighted child. Example: weights 1 and 2 with heights 30 and 40 give 30 and 20
     * per unit, so 30 × 3 = 90; adding a fixed child of 50 and spacing 8 across three children
     * gives 90 + 50 + 16 = 156.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (; index < size; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = Weights.weight(Weights.parentData(child));
            int childSize = child.minIntrinsicHeight(width);
            // A negative weight matches neither branch, so that child adds nothing to the result.
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    /**
     * Walks the children twice: fixed children first take their min intrinsic height within the
     * height still left and report their width at that height, then the leftover height is split
     * by weight and each weighted child reports its width at its share. Example: height 200, two
     * children, spacing 10 leaves 190; a fixed child of min height 60 brings used space to 70; a
     * child of weight 2 gets round(130 / 2) = 65 per unit, so its width is asked at 130.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Spacing is reserved first and capped at height, and each fixed child is capped by what
        // remains, so used space never exceeds the height.
        int usedSpace = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int maxCrossSize = 0;
        float totalWeight = 0.0f;
        for (int fixedIndex = 0; fixedIndex < size; fixedIndex++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(fixedIndex);
            float weight = Weights.weight(Weights.parentData(child));
            if (weight == 0.0f) {
                // An unbounded height (Integer.MAX_VALUE) stays unbounded rather than having used
                // space subtracted from it.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                int mainSize = Math.min(child.minIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                maxCrossSize = Math.max(maxCrossSize, child.minIntrinsicWidth(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // max(..., 0) keeps the per-unit share at zero when fixed children and spacing already
            // fill the height.
            weightUnitSpace = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
        }
        int count = list.size();
        for (; index < count; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = Weights.weight(Weights.parentData(child));
            if (weight > 0.0f) {
                maxCrossSize = Math.max(maxCrossSize, child.minIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return maxCrossSize;
    }

    /**
     * Constraints are passed main axis first: min height, min width, max height, max width, then
     * the pixel spacing, one empty placeable slot per child and the index range from 0 to the
     * child count.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        return ComposeInts.measureRowColumn(this, Constraints.minHeight(constraints), Constraints.minWidth(constraints), Constraints.maxHeight(constraints), Constraints.maxWidth(constraints), measureScope.roundToPx(this.verticalArrangement.getSpacing()), measureScope, list, new Placeable[list.size()], 0,
                list.size(), null, 0);
    }

    /**
     * Same weighting as minIntrinsicHeight, using each child's max intrinsic height instead.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (; index < size; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = Weights.weight(Weights.parentData(child));
            int childSize = child.maxIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    /**
     * Mirrors minIntrinsicWidth but reports max intrinsic widths; fixed children still get their
     * min intrinsic height, so the main-axis split matches the min case.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int usedSpace = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int maxCrossSize = 0;
        float totalWeight = 0.0f;
        for (int fixedIndex = 0; fixedIndex < size; fixedIndex++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(fixedIndex);
            float weight = Weights.weight(Weights.parentData(child));
            if (weight == 0.0f) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                int mainSize = Math.min(child.minIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                maxCrossSize = Math.max(maxCrossSize, child.maxIntrinsicWidth(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
        }
        int count = list.size();
        for (; index < count; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = Weights.weight(Weights.parentData(child));
            if (weight > 0.0f) {
                maxCrossSize = Math.max(maxCrossSize, child.maxIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return maxCrossSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ColumnMeasurePolicy) {
                ColumnMeasurePolicy other = (ColumnMeasurePolicy) o;
                if (this.verticalArrangement.equals(other.verticalArrangement) && this.horizontalAlignment.equals(other.horizontalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void arrangeMainAxis(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasureScope measureScope) {
        this.verticalArrangement.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions);
    }

    /**
     * The cross-axis range runs from 0 to crossAxisMax, so a child may be narrower than the
     * column, while the main-axis bounds pass through unchanged; isPrioritizing picks the
     * PrioritizedConstraints builder.
     */
    @Override
    public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing) {
        if (!isPrioritizing) {
            return ConstraintsKt.create(0, crossAxisMax, mainAxisMin, mainAxisMax);
        }
        return PrioritizedConstraints.create(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }

    @Override
    public final int mainAxisSize(Placeable placeable) {
        return placeable.height;
    }

    /**
     * Uses the arrangement's hash times 31 plus the hash of the alignment's bias, not the
     * alignment's own hashCode.
     */
    @Override
    public final int hashCode() {
        int result = this.verticalArrangement.hashCode() * 31;
        return Float.hashCode(this.horizontalAlignment.bias) + result;
    }

    @Override
    public final int crossAxisSize(Placeable placeable) {
        return placeable.width;
    }

    /**
     * The layout is crossAxisLayoutSize wide and mainAxisLayoutSize tall, and ColumnPlacement gets
     * the given main-axis positions to place each child.
     */
    @Override
    public final MeasureResult placeHelper(Placeable[] placeables, MeasureScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int currentLine, int startIndex, int endIndex) {
        ColumnPlacement placement = new ColumnPlacement(placeables, this, crossAxisLayoutSize, measureScope, mainAxisPositions);
        return measureScope.layout(crossAxisLayoutSize, mainAxisLayoutSize, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ")";
    }
}
