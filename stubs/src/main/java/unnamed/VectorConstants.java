// Stand-in for Compose animation's unspecified-offset vector.
package unnamed;

public class VectorConstants {
    public static final Vector2 UNSPECIFIED = new Vector2(Float.NaN, Float.NaN);
}
