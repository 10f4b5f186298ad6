// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public class PolicyFactory {
    /**
     * The composer and changed arguments are ignored, and nothing is remembered here, unlike
     * Compose, which remembers the policy for its arrangement and alignment.
     */
    public static ColumnPolicy column(VerticalArrangement arrangement, HorizontalAlign alignment, CompositionHandle composer, int changed) {
        return Layouts.columnPolicy(arrangement, alignment);
    }
}
