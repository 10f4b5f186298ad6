// Stand-in for Compose foundation's saved scroll position (axis and offset) and its saver.
package unnamed;

public class ScrollPosition {
    public static final Object SAVER = new Object();
    public final ScrollAxis axis;
    public final float offset;

    public ScrollPosition(ScrollAxis axis, float offset) {
        this.axis = axis;
        this.offset = offset;
    }
}
