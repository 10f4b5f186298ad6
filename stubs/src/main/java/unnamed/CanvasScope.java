// Stand-in for Compose UI's DrawScope under a second name (see pa0).
package unnamed;

import android.graphics.Canvas;

public class CanvasScope extends pa0 {
    public CanvasScope(Canvas canvas, long size, float density) {
        super(canvas, size, density);
    }

    public float dpToPx(float dp) {
        return toPx(dp);
    }

    /** drawCircle(color) with the defaults mask: bit 1 radius, 2 center, 4 style. */
    public static void drawCircleDefault(CanvasScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        scope.drawCircle(color, null, (mask & 2) != 0 ? SizeUtils.minDimension(scope.getSize()) / 2 : radius,
                (mask & 4) != 0 ? scope.getCenter() : center, (mask & 16) != 0 ? null : style);
    }
}
