// Stand-in for the Compose lambda class that draws a classification's drawable as a menu icon.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableIcon {
    public final Drawable drawable;
    public final int kind;

    public DrawableIcon(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
