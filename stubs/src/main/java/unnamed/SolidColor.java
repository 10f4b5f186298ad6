// Stand-in for Compose UI's SolidColor brush.
package unnamed;

import android.graphics.Paint;

public final class SolidColor extends Brush {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    /**
     * Takes no alpha argument, so the colour is never scaled as Compose's applyTo scales it.
     */
    @Override
    public void applyTo(Paint paint, long size) {
        paint.setShader(null);
        paint.setColor(ThemeColor.argb(color));
    }
}
