// Stand-in for Compose's RoundedCornerShape: a rectangle with rounded corners.
package unnamed;

public class RoundShape {
    public final float cornerDp;

    public RoundShape(float cornerDp) {
        this.cornerDp = cornerDp;
    }
}
