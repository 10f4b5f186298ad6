// Stand-in for Compose UI's SweepGradient brush (Brush.sweepGradient).
package unnamed;

import android.graphics.Paint;
import java.util.List;

public final class SweepGradient extends Brush {
    public final long center;
    public final List colors;

    public SweepGradient(long center, List colors) {
        this.center = center;
        this.colors = colors;
    }

    @Override
    public void applyTo(Paint paint, long size) {
        paint.setShader(new android.graphics.SweepGradient(x(center, Geometry.x(size) / 2), y(center, Geometry.y(size) / 2), colors(colors), null));
    }
}
