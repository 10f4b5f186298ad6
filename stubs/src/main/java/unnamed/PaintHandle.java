// Stand-in for Compose UI's Paint.
package unnamed;

import android.graphics.Paint;

public interface PaintHandle {
    void setColor(long color);

    Paint asFrameworkPaint();
}
