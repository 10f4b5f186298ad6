// Stand-in for Compose UI's Stroke under its second name (see StrokeStyle).
package unnamed;

public class Stroke extends StrokeStyle {
    public Stroke(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
