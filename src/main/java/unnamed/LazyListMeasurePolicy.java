/*
 * Checks whether a lazy list can extend layout past its visible items in a numbered direction, and
 * measures its one child at that child's own size. Codes 1 and 2 apply to either orientation.
 * Codes 3 and 4 are refused for a vertical list, and 5 and 6 for a horizontal one. Other codes
 * raise an illegal-argument error.
 */
package unnamed;

public final class LazyListMeasurePolicy extends ModifierNode implements LayoutModifier {
    public static final BeyondBoundsScope Companion = new BeyondBoundsScope();
    public LazyItemSource itemProvider;
    public ListBoundsInfo lazyListState;
    public Orientation orientation;

    public final boolean canScrollBeyondBounds(IndexInterval keyIndexMap, int direction) {
        if (direction == 5 || direction == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            Preconditions.throwIllegalArgument("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Forward directions need items after the interval's end, others need items before its
        // start. With 10 items, an end of 9 gives false going forward.
        if (isForwardDirection(direction) ? keyIndexMap.end < this.itemProvider.getItemCount() - 1 : keyIndexMap.start > 0) {
            return true;
        }
        return false;
    }

    public final boolean isForwardDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        // Codes 3 and 4 depend on the layout node's direction ordinal: 3 is forward only at
        // ordinal 1, and 4 only at ordinal 0.
        if (direction == 3) {
            int ordinal = ButtonKit.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            BranchErrors.noBranchMatched();
        } else if (direction == 4) {
            int ordinal = ButtonKit.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                return false;
            }
            BranchErrors.noBranchMatched();
        } else {
            Preconditions.throwIllegalArgument("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child's own width and height become this layout's size, with an empty map passed
        // alongside.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placement = new PlacementBlock(placeable, 6);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}
