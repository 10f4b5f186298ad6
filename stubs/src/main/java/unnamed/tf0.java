// Stand-in for media3's ExoPlayer.Builder: g audio attributes, h handle audio focus, j handle becoming noisy, i wake mode, n built.
package unnamed;

import android.content.Context;

public final class tf0 {
    public final Context a;
    public final RenderersFactory b;
    public lf g;
    public boolean h, j, n;
    public int i;

    public tf0(Context context, RenderersFactory renderersFactory) {
        this.a = context;
        this.b = renderersFactory;
    }
}
