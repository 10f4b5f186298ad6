// Stand-in for Compose UI's DrawScope: the scope object the draw lambdas get (its drawing lives in CanvasScope).
package unnamed;

import android.graphics.Canvas;

public class DrawScope extends CanvasScope {
    public DrawScope(Canvas canvas, long size, float density) {
        super(canvas, size, density);
    }

    public static void drawCircle(DrawScope scope, long color, float radius, long center, Stroke style, int mask) {
        drawCircleDefault(scope, color, radius, center, style, mask);
    }

    public static void drawBrushCircle(DrawScope scope, Brush brush, float radius, long center, int mask) {
        scope.drawCircle(0L, brush, (mask & 2) != 0 ? SizeUtils.minDimension(scope.getSize()) / 2 : radius, (mask & 4) != 0 ? scope.getCenter() : center, null);
    }

    /** drawImage with the defaults mask: bit 1 srcOffset, 2 srcSize, 3 dstOffset, 4 dstSize, 5 alpha. */
    public static void drawImage(DrawScope scope, ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, Object filter, int blend, int mask) {
        long full = (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight();
        scope.drawImage(image, (mask & 2) != 0 ? 0L : srcOffset, (mask & 4) != 0 ? full : srcSize, (mask & 8) != 0 ? 0L : dstOffset,
                (mask & 16) != 0 ? ((mask & 4) != 0 ? full : srcSize) : dstSize, (mask & 32) != 0 ? 1f : alpha);
    }

    /** drawRoundRect with Compose's defaults mask: bit 1 topLeft, 2 size, 3 radius, 4 style. */
    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long radius, StrokeStyle style, int mask) {
        long s = scope.getSize();
        scope.drawRoundRect(color, null, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? s : size, (mask & 8) != 0 ? 0L : radius, (mask & 16) != 0 ? null : style);
    }
}
