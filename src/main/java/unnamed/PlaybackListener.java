/*
 * Forwards player callbacks to a PlaybackService. Activation and play-state changes can mark
 * playback active, any batch of events triggers a service update, and one kind of flag change
 * cancels an armed auto stop. The service's app and player fields are read at call time, and an
 * unset one raises an uninitialized-property exception.
 */
package unnamed;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.playback.PlaybackService;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackListener implements PlayerEventListener {

    public final PlaybackService service;

    public PlaybackListener(PlaybackService service) {
        this.service = service;
    }

    @Override
    public final void onActiveChanged(boolean active) {
        // Only a change to active is forwarded; a change to inactive is ignored.
        if (active) {
            this.service.onPlaybackActive();
        }
    }

    @Override
    public final void onPlayerEvents(PlayerHandle player, PlayerEvents events) {
        this.service.onPlayerUpdated();
    }

    @Override
    public final void onFlagChanged(int reason, boolean enabled) {
        // Reacts only when the flag turns off with reason 5.
        if (!enabled && reason == 5) {
            PlaybackService service = this.service;
            AnthemApp app = service.app;
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            // Clears a pending auto stop request
            if (app.getAutoStop().mode.state.getValue() instanceof AutoStopArmed) {
                AnthemApp currentApp = service.app;
                if (currentApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                // The request is set to AutoStopIdle only when the mode state is AutoStopArmed;
                // any other auto stop state is left alone.
                currentApp.getAutoStop().request.replace(null, AutoStopIdle.INSTANCE);
            }
        }
    }

    @Override
    public final void onStateChanged(int state, StateDetails details) {
        // Only state 3 is handled. After checkThread, playback is reported active only if the
        // engine's playRequested is set.
        if (state == 3) {
            PlaybackService service = this.service;
            MediaPlayerEngine player = service.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            player.checkThread();
            if (player.playRequested) {
                service.onPlaybackActive();
            }
        }
    }
}
