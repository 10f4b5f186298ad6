// Stand-in for Compose's CircleShape, RectangleShape and RoundedCornerShape.
package unnamed;

public class Shapes {
    public static final RoundShape CIRCLE = new RoundShape(0, 50);
    public static final RoundShape RECTANGLE = new RoundShape(0, -1);

    public static RoundShape rounded(float dp) {
        return new RoundShape(dp, -1);
    }
}
