// Stand-in for Compose UI's Canvas (AndroidCanvas): a wrapper over android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;

public class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    /**
     * Always intersects with the path, because this stub takes no ClipOp; Compose's
     * Canvas.clipPath takes one and can also clip the path out.
     */
    public void clipPath(PathWrapper path) {
        canvas.clipPath(path.path);
    }

    public void clipRect(float left, float top, float right, float bottom, int op) {
        if (op == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    public void drawPath(PathWrapper path, PaintHandle paint) {
        canvas.drawPath(path.path, paint.asFrameworkPaint());
    }

    public static void clipToRect(DrawCanvas canvas, RectBounds rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
