// Stand-in for Compose UI's Shape (RoundedCornerShape, CircleShape, RectangleShape): an outline for a size.
package unnamed;

import android.graphics.Path;

/** Corners of cornerDp, or of percent of the smaller side when percent >= 0. */
public record RoundShape(float cornerDp, int percent) {
    public RoundShape(float cornerDp) {
        this(cornerDp, -1);
    }

    public float radius(float width, float height, float density) {
        return percent >= 0 ? Math.min(width, height) * percent / 100f : cornerDp * density;
    }

    public Path outline(float width, float height, float density) {
        Path path = new Path();
        float r = radius(width, height, density);
        path.addRoundRect(0, 0, width, height, r, r, Path.Direction.CW);
        return path;
    }
}
