// Stand-in for Compose's CrossAxisAlignment base (where a Row or Column places a child across its axis).
package unnamed;

public abstract class AlignmentBase {
    public abstract int getAlignedPosition(int space, int size, LayoutDirectionMode layoutDirection);
}
