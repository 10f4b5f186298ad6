/*
 * Supplies ShapeSet.DEFAULT as the initial value of the shapes composition local.
 */
package unnamed;

/**
 * The shapes (ShapeSet).
 */
public class ShapeLocal {
    public static final ProvidableLocal SHAPES = new ProvidableLocal(ShapeSet.DEFAULT);
}
