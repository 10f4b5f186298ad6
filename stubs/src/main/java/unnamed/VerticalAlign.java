// Stand-in for Compose's Alignment.Vertical: y of a box of height size in a space of height space.
package unnamed;

public interface VerticalAlign {
    int align(int size, int space);
}
