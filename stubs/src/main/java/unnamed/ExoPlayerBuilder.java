// Stand-in for media3's ExoPlayer.Builder.
package unnamed;

import android.content.Context;

public final class ExoPlayerBuilder {
    public final Context context;
    public final RenderersFactory renderersFactory;
    /**
     * Null until set, where media3 starts from AudioAttributes.DEFAULT.
     */
    public AudioAttributes audioAttributes;
    public boolean handleAudioFocus, handleAudioBecomingNoisy, buildCalled;
    public int wakeMode;

    public ExoPlayerBuilder(Context context, RenderersFactory renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }
}
