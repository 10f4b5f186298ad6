// Stand-in for Compose UI's Rect under another name (see BoundsRect).
package unnamed;

public final class RectBounds extends BoundsRect {
    public RectBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
