// Stand-in for Compose UI's IntRect as a menu anchor.
package unnamed;

public abstract class AnchorBounds {
    public int top;

    public abstract int height();
}
