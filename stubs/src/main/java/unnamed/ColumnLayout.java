// Stand-in for Compose's columnMeasurePolicy under the name PlaylistScreenContent uses.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy policyFor(VerticalArrangement arrangement, HorizontalAlign alignment, CompositionHandle composer, int changed) {
        return PolicyFactory.column(arrangement, alignment, composer, changed);
    }
}
