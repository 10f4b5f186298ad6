/*
 * Adapts a horizontal aligner to the cross-axis alignment contract; instances are equal when their
 * wrapped aligners are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment extends AlignmentBase {
    public final HorizontalAligner horizontal;

    public HorizontalCrossAxisAlignment(HorizontalAlignment alignment) {
        this.horizontal = alignment;
    }

    @Override
    public final int getAlignedPosition(int space, int size, LayoutDirectionMode layoutDirection) {
        // The arguments are swapped: the aligner receives size first and space second, the reverse
        // of this method's parameter order.
        return this.horizontal.align(size, space, layoutDirection);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalCrossAxisAlignment)) return false;
        HorizontalCrossAxisAlignment alignment = (HorizontalCrossAxisAlignment) other;
        if (!Intrinsics.areEqual(this.horizontal, alignment.horizontal)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.horizontal.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
