// Stand-in for Compose's Arrangement.Horizontal.
package unnamed;

public interface HorizontalArrangement {
    /**
     * Abstract here, unlike Compose's Arrangement.Horizontal, whose spacing defaults to 0.dp.
     */
    float getSpacing();

    void arrange(Density density, int total, int[] sizes, LayoutDirectionMode layoutDirection, int[] outPositions);
}
