// Stand-in for Compose's rememberBoxMeasurePolicy.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static ColumnPolicy rememberBoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
