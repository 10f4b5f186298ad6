// Stand-in for Compose's Placeable: a measured size that the parent's placement puts somewhere.
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;

    /** x and y are relative to the node that holds the views. */
    protected abstract void placeAt(int x, int y);
}
