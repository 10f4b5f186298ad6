// Stand-in for Compose UI's Brush: paints a Paint with a color or a shader sized to the draw area.
package unnamed;

import android.graphics.Paint;

public abstract class Brush implements BrushRef {
    /** Sets paint's color or shader for an area of the packed size. */
    public abstract void applyTo(Paint paint, long size);

    static int[] colors(java.util.List colors) {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            Object c = colors.get(i);
            out[i] = ThemeColor.argb(c instanceof ThemeColor t ? t.value : (Long) c);
        }
        return out;
    }

    /** A packed offset's x, or the fallback when the offset is unspecified. */
    static float x(long offset, float fallback) {
        return offset == Geometry.UNSPECIFIED ? fallback : Geometry.x(offset);
    }

    static float y(long offset, float fallback) {
        return offset == Geometry.UNSPECIFIED ? fallback : Geometry.y(offset);
    }
}
