// Stand-in for Compose UI's Path factory and direction mapping.
package unnamed;

import android.graphics.Path;

public final class Paths {
    public static PathWrapper newPath() {
        return new PathWrapper();
    }

    public static Path.Direction toNativeDirection(PathDirection dir) {
        return dir == PathDirection.Clockwise ? Path.Direction.CW : Path.Direction.CCW;
    }
}
