// Stand-in for Compose UI's AndroidPath: the native path and a reused rect.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathWrapper {
    public final Path path = new Path();
    public RectF rect;
}
