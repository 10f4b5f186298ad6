/*
 * Holds a small and a large RoundShape; DEFAULT builds them from 8f and 20f respectively.
 */
package unnamed;

/**
 * The app's shapes.
 */
public final class ShapeSet {
    public static final ShapeSet DEFAULT = new ShapeSet(new RoundShape(8f), new RoundShape(20f));

    public final RoundShape small;
    public final RoundShape large;

    public ShapeSet(RoundShape small, RoundShape large) {
        this.small = small;
        this.large = large;
    }
}
