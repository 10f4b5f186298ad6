// Stand-in for media3's MediaController: binds PlaybackService with the session action, reaches the session's player in-process through the binder stub (MediaSessionServiceStub, a SessionConnector), sends commands and passes player events to its listeners.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class ServiceBinder implements IMediaController {
    public final Context context;
    public final MediaControllerImpl impl = new MediaControllerImpl();
    public final ArrayList<PlayerEventListener> listeners = new ArrayList<>();
    ServiceConnection connection;

    /** A controller of a session in this process, or of none until connect reaches one. */
    public ServiceBinder(Context context, MediaSession session) {
        this.context = context;
        impl.session = session;
    }

    /** Binds the service; the handle completes once the service's session is reached. */
    public static SessionHandle connect(Context context, ComponentName service) {
        MediaController controller = new MediaController(context, null);
        SessionHandle handle = new SessionHandle();
        controller.connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                MediaSession session = binder instanceof SessionConnector ? ((SessionConnector) binder).connect(controller) : null;
                if (session != null && handle.value == null) {
                    controller.impl.session = session;
                    if (handle.cancelled) {
                        controller.release();
                    } else {
                        handle.set(controller);
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                controller.onDisconnected();
            }
        };
        context.bindService(new Intent("androidx.media3.session.MediaSessionService").setComponent(service),
                controller.connection, Context.BIND_AUTO_CREATE);
        return handle;
    }

    /** releaseFuture: releases a connected controller, or cancels the pending connection. */
    public static void closeHandle(SessionHandle handle) {
        if (handle.value != null) {
            handle.value.release();
        } else {
            handle.cancelled = true;
        }
    }

    /** The session's player while connected, else null. */
    public final MediaPlayerEngine player() {
        return impl.isConnected() ? impl.session.impl.playerWrapper.player : null;
    }

    public final void registerListener(PlayerEventListener listener) {
        listeners.add(listener);
        MediaPlayerEngine player = player();
        if (player != null) {
            player.listeners.add(listener);
        }
    }

    public final void unregisterListener(PlayerEventListener listener) {
        listeners.remove(listener);
        if (impl.session != null) {
            impl.session.impl.playerWrapper.player.listeners.remove(listener);
        }
    }

    /** Items go through the session callback, which resolves their media ids. */
    public final void setMediaItems(List<MediaItem> items, int startIndex, long startPositionMs) {
        player().setMediaItems(impl.session.impl.callback.onAddMediaItems(impl.session, items), startIndex, startPositionMs);
    }

    public final void addMediaItems(int index, List<MediaItem> items) {
        player().addMediaItems(index, impl.session.impl.callback.onAddMediaItems(impl.session, items));
    }

    public final void sendCustomCommand(String action, Bundle args) {
        impl.session.impl.callback.onCustomCommand(impl.session, action, args);
    }

    public final void release() {
        onDisconnected();
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
    }

    @Override
    public final void onDisconnected() {
        for (PlayerEventListener listener : new ArrayList<>(listeners)) {
            unregisterListener(listener);
        }
        impl.session = null;
    }
}
