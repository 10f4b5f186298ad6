/*
 * Wraps a context and track in a no-argument click action; invoking it hands both to the static
 * AudioShareHelper.shareAudio and returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

/** The track menu's Share: a chooser with the track's stream. */
public final class ShareAction implements ClickAction {
    public final AudioShareHelper helper;
    public final Context context;
    public final TrackInfo track;

    public ShareAction(AudioShareHelper helper, Context context, TrackInfo track, int kind) {
        this.helper = helper;
        this.context = context;
        this.track = track;
    }

    /**
     * The three-argument form passes kind 0.
     */
    public ShareAction(AudioShareHelper helper, Context context, TrackInfo track) {
        this(helper, context, track, 0);
    }

    @Override
    public Object invoke() {
        AudioShareHelper.shareAudio(context, track);
        return Unit.INSTANCE;
    }
}
