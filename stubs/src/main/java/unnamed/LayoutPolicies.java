// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static ColumnPolicy row(HorizontalArrangement arrangement, VerticalAlign alignment, CompositionHandle composer, int changed) {
        // Composer ignored; Compose remembers the policy.
        return Layouts.rowPolicy(arrangement, alignment);
    }
}
