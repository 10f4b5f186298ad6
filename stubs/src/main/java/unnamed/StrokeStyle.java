// Stand-in for Compose UI's Stroke draw style (width, miter, cap, join); mask bits take defaults.
package unnamed;

import android.graphics.Paint;

public class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }

    /** Sets paint to fill (style null) or to this stroke. */
    public static void applyTo(StrokeStyle style, Paint paint) {
        if (style == null) {
            paint.setStyle(Paint.Style.FILL);
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(style.width);
        paint.setStrokeMiter(style.miter);
        paint.setStrokeCap(Paint.Cap.values()[style.cap]);
        paint.setStrokeJoin(Paint.Join.values()[style.join]);
    }
}
