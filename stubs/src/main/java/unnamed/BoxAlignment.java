// Stand-in for Compose's Alignment (two-dimensional): the offset of a box inside a space.
package unnamed;

public interface BoxAlignment extends AlignmentSpec {
    int alignX(int width, int spaceWidth, LayoutDirectionMode layoutDirection);

    int alignY(int height, int spaceHeight);
}
