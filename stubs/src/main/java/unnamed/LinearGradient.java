// Stand-in for Compose UI's LinearGradient brush (Brush.verticalGradient / horizontalGradient).
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import java.util.List;

public final class LinearGradient extends Brush {
    public final List colors;
    public final boolean vertical;

    public LinearGradient(List colors, boolean vertical) {
        this.colors = colors;
        this.vertical = vertical;
    }

    @Override
    public void applyTo(Paint paint, long size) {
        float w = vertical ? 0 : Geometry.x(size), h = vertical ? Geometry.y(size) : 0;
        paint.setShader(new android.graphics.LinearGradient(0, 0, w, h, colors(colors), null, Shader.TileMode.CLAMP));
    }
}
