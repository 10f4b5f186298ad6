/*
 * Media-session volume provider that turns each system volume request into a VolumeTask for the
 * owning SessionHost's player. Each task is routed through the host's handler by
 * HandlerUtils.postOrRun.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Handler;

public final class VolumeController extends VolumeProvider
{
    public final SessionHost owner;

    public VolumeController(final SessionHost owner, final int controlType, final int maxVolume, final int currentVolume) {
        super(controlType, maxVolume, currentVolume);
        this.owner = owner;
    }

    @Override
    public final void onAdjustVolume(final int direction) {
        final SessionHost owner = this.owner;
        final Handler handler = owner.handler;
        final SessionPlayer player = owner.player;
        // Adjust requests pass the direction with kind 1, while set requests below pass an
        // absolute level with kind 0.
        HandlerUtils.postOrRun(handler, new VolumeTask(player, direction, 1));
    }

    @Override
    public final void onSetVolumeTo(final int volume) {
        final SessionHost owner = this.owner;
        final Handler handler = owner.handler;
        final SessionPlayer player = owner.player;
        HandlerUtils.postOrRun(handler, new VolumeTask(player, volume, 0));
    }
}
