// Stand-in for Compose's rememberBoxMeasurePolicy under the name PlaylistScreenContent uses.
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static ColumnPolicy policyFor(BoxAlignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
