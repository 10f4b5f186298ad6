// Stand-in for Compose UI's DrawScope: draws on a DrawContext's android Canvas.
// DrawScope extends it, so one scope object passes both casts.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws straight onto the DrawContext's android Canvas. Each draw call resets and refills one
 * shared Paint, so what paint() returns holds only until the next call. Compose's DrawScope is an
 * interface whose draw calls also take alpha, colorFilter and blendMode; this class's shape calls
 * take none of them.
 */
public class CanvasScope {
    private final DrawContext drawContext;
    private final float density;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CanvasScope(Canvas canvas, long size, float density) {
        drawContext = new DrawContext(new DrawCanvas(canvas), size);
        drawContext.drawScope = this;
        this.density = density;
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }

    public long getSize() {
        return drawContext.getSize();
    }

    public long getCenter() {
        long size = getSize();
        return Geometry.pack(Geometry.x(size) / 2, Geometry.y(size) / 2);
    }

    public float getDensity() {
        return density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    Canvas canvas() {
        return drawContext.getCanvas().canvas;
    }

    Paint paint(long color, Brush brush, StrokeStyle style, float alpha) {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (brush != null) {
            brush.applyTo(paint, getSize());
        } else {
            paint.setColor(ThemeColor.argb(color));
        }
        if (alpha < 1f) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        StrokeStyle.applyTo(style, paint);
        return paint;
    }

    static RectF rect(long topLeft, long size) {
        float x = Geometry.x(topLeft), y = Geometry.y(topLeft);
        return new RectF(x, y, x + Geometry.x(size), y + Geometry.y(size));
    }

    public void drawCircle(long color, Brush brush, float radius, long center, StrokeStyle style) {
        canvas().drawCircle(Geometry.x(center), Geometry.y(center), radius, paint(color, brush, style, 1f));
    }

    public void drawOval(long color, long topLeft, long size, StrokeStyle style) {
        canvas().drawOval(rect(topLeft, size), paint(color, null, style, 1f));
    }

    public void drawRect(long color, Brush brush, long topLeft, long size, StrokeStyle style) {
        canvas().drawRect(rect(topLeft, size), paint(color, brush, style, 1f));
    }

    public void drawRoundRect(long color, Brush brush, long topLeft, long size, long radius, StrokeStyle style) {
        canvas().drawRoundRect(rect(topLeft, size), Geometry.x(radius), Geometry.y(radius), paint(color, brush, style, 1f));
    }

    public void drawLine(long color, long start, long end, float width) {
        Paint p = paint(color, null, null, 1f);
        p.setStrokeWidth(width);
        canvas().drawLine(Geometry.x(start), Geometry.y(start), Geometry.x(end), Geometry.y(end), p);
    }

    /** Offsets and sizes of the image rects pack two ints (x high, y low). */
    public void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha) {
        canvas().drawBitmap(image.bitmap, irect(srcOffset, srcSize), irect(dstOffset, dstSize), paint(ThemeColor.DARK, null, null, alpha));
    }

    static Rect irect(long offset, long size) {
        int x = (int) (offset >> 32), y = (int) offset;
        return new Rect(x, y, x + (int) (size >> 32), y + (int) size);
    }

    public float dpToPx(float dp) {
        return toPx(dp);
    }

    /** drawCircle(color) with the defaults mask: bit 1 radius, 2 center, 4 style. */
    public static void drawCircleDefault(CanvasScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        // Tests bit 2 for radius, bit 4 for center and bit 16 for style, and ignores every other
        // bit.
        scope.drawCircle(color, null, (mask & 2) != 0 ? SizeUtils.minDimension(scope.getSize()) / 2 : radius,
                (mask & 4) != 0 ? scope.getCenter() : center, (mask & 16) != 0 ? null : style);
    }
}
