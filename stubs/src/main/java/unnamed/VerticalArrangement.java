// Stand-in for Compose's Arrangement.Vertical.
package unnamed;

public interface VerticalArrangement {
    float getSpacing();

    void arrange(Density density, int total, int[] sizes, int[] outPositions);
}
