// Stand-in for Compose's Alignment.Horizontal: x of a box of width size in a space of width space.
package unnamed;

public interface HorizontalAligner {
    int align(int size, int space, LayoutDirectionMode layoutDirection);
}
