/*
 * Runs the media player and its media session as an Android service, answers binds from session
 * and legacy browser clients, routes media-button and custom notification intents to a session,
 * and saves the play queue to the application's queue store. onCreate builds the binder stub
 * first, then the equalizer, the player, the session, the notification provider, the player
 * listener and three coroutines. onDestroy undoes this in reverse: it saves the queue, cancels the
 * coroutines, releases the player and session, and finally the stub. Registered sessions sit in a
 * map guarded by one lock, and registration side effects are posted to the main-thread handler.
 * Player changes, task removal and destruction all save the queue through pushPlaylistState.
 */
package com.bridavo.anthem.playback;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;
import com.bridavo.anthem.ui.MainActivity;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.AppLocator;
import unnamed.AppTask;
import unnamed.ArgumentErrors;
import unnamed.ArrayMap;
import unnamed.ArtworkBitmapLoader;
import unnamed.Assertions;
import unnamed.AudioAttributes;
import unnamed.ClippingConfigurationBuilder;
import unnamed.ClippingProperties;
import unnamed.ContextScope;
import unnamed.Coroutines;
import unnamed.CustomCommandTask;
import unnamed.DefaultActionFactory;
import unnamed.DefaultMediaNotificationProvider;
import unnamed.DefaultMediaNotificationProviderBuilder;
import unnamed.DefaultShuffleOrder;
import unnamed.DrmConfiguration;
import unnamed.DrmConfigurationBuilder;
import unnamed.EqualizerProcessor;
import unnamed.EqualizerRenderersFactory;
import unnamed.EqualizerSettings;
import unnamed.ExoPlayerBuilder;
import unnamed.ExoPlayerImpl;
import unnamed.ForegroundNotAllowedTask;
import unnamed.HandlerUtils;
import unnamed.IMediaController;
import unnamed.LegacySessionToken;
import unnamed.LibraryLoaded;
import unnamed.LiveConfiguration;
import unnamed.LiveConfigurationBuilder;
import unnamed.LocalConfiguration;
import unnamed.MediaController;
import unnamed.MediaControllerImpl;
import unnamed.MediaItem;
import unnamed.MediaMetadata;
import unnamed.MediaMetadataBuilder;
import unnamed.MediaNotificationManager;
import unnamed.MediaScanner;
import unnamed.MediaSession;
import unnamed.MediaSessionImpl;
import unnamed.MediaSessionServiceLegacyStub;
import unnamed.MediaSessionServiceListener;
import unnamed.MediaSessionServiceStub;
import unnamed.MediaTimeline;
import unnamed.NotificationProviderCallback;
import unnamed.NotificationUpdateTask;
import unnamed.PlaybackInfo;
import unnamed.PlaybackListener;
import unnamed.PlaybackServiceTask;
import unnamed.QueueStore;
import unnamed.RandomProvider;
import unnamed.RepeatSetting;
import unnamed.RequestMetadata;
import unnamed.SavedQueue;
import unnamed.SessionCallback;
import unnamed.SessionRegistrationTask;
import unnamed.SessionServiceTask;
import unnamed.TrackInfo;
import unnamed.TrackSelectionParameters;
import unnamed.TrackSelectionParametersBuilder;
import unnamed.TrackUris;

public final class PlaybackService extends Service {
    /**
     * Assigned in onCreate; any read before that throws through the uninitialized-property check.
     */
    public AnthemApp app;
    public ExoPlayerImpl player;
    public MediaSession session;
    public MediaNotificationManager mediaNotificationManager;

    /**
     * Becomes true once a non-empty queue has been seen. An empty player then clears the saved
     * queue only after this service has held a queue, so an empty player at startup leaves a
     * stored queue alone.
     */
    public boolean playlistActive;

    public EqualizerProcessor equalizer;
    public MediaSessionServiceListener listener;

    /**
     * Guards every read and write of sessions, so the check-then-put in registerSession is atomic.
     */
    public final Object lock = new Object();

    /**
     * Registered sessions keyed by session id.
     */
    public final ArrayMap sessions;

    /**
     * Bound to the main looper. Registration tasks and the foreground-failure task run on it.
     */
    public final Handler handler;

    public MediaSessionServiceStub stub;

    /**
     * A supervisor job on the main dispatcher. It is cancelled in onDestroy, which stops every
     * coroutine launched from onCreate.
     */
    public final ContextScope scope;

    /**
     * Created lazily by whichever of onStartCommand or getMediaNotificationManager runs first.
     * Both then use the same instance.
     */
    public DefaultActionFactory actionFactory;

    public static final int STABLE;

    static {
        STABLE = 0;
    }

    /**
     * The handler and scope are built here rather than in onCreate, so they exist before any
     * lifecycle callback.
     */
    public PlaybackService() {
        Looper mainLooper = Looper.getMainLooper();
        handler = new Handler(mainLooper);
        sessions = new ArrayMap();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineContext context = job.plus(Dispatchers.getMain());
        scope = new ContextScope(context);
    }

    /**
     * Re-registering the same session instance is allowed and does nothing further. A different
     * session with an id already in use fails with IllegalArgumentException. onBind,
     * onPlaybackActive and onStartCommand may all call this repeatedly.
     */
    public final void registerSession(MediaSession session) {
        Assertions.checkNotNull(session, "session must not be null");
        boolean released = session.impl.isReleased();
        Assertions.checkArgument(!released, "session is already released");
        MediaSession previous;
        synchronized (this.lock) {
            // Lookup and put share one synchronized block, so only one caller can see no previous
            // entry for an id.
            previous = (MediaSession) this.sessions.get(session.impl.sessionId);
            Assertions.checkArgument(previous == null || previous == session, "Session ID should be unique");
            this.sessions.put(session.impl.sessionId, session);
        }
        // The registration task is posted only on the first registration, so repeated calls do not
        // repeat its side effects.
        if (previous == null) {
            HandlerUtils.postOrRun(this.handler, new SessionRegistrationTask(this, session, 0));
        }
    }

    /**
     * The manager is created on first use and then reused; a notificationConfig passed on a
     * later call is ignored. Without a config, a default one is built from a fresh builder. The
     * builder's flag is set so that builder cannot be built again.
     */
    public final MediaNotificationManager getMediaNotificationManager(DefaultMediaNotificationProvider notificationConfig) {
        MediaNotificationManager controller = this.mediaNotificationManager;
        if (controller == null) {
            if (notificationConfig == null) {
                // Fails when the service has no base context yet, because the default provider
                // needs the application context.
                Assertions.checkStateNotNull(getBaseContext(), "Accessing service context before onCreate()");
                Context context = getApplicationContext();
                DefaultMediaNotificationProviderBuilder builder = new DefaultMediaNotificationProviderBuilder(context);
                // Follows the builder's one-shot rule: the build flag is checked before the
                // provider is created and set afterwards.
                Assertions.checkState(!builder.buildCalled);
                DefaultMediaNotificationProvider provider = new DefaultMediaNotificationProvider(builder);
                builder.buildCalled = true;
                notificationConfig = provider;
            }
            // Shares the action factory with onStartCommand, which may have created it first.
            DefaultActionFactory notificationHelper = this.actionFactory;
            if (notificationHelper == null) {
                notificationHelper = new DefaultActionFactory(this);
                this.actionFactory = notificationHelper;
            }
            controller = new MediaNotificationManager(this, notificationConfig, notificationHelper);
            this.mediaNotificationManager = controller;
        }
        return controller;
    }

    /**
     * Copies the values under the lock, so callers can iterate the list without holding the lock.
     */
    public final ArrayList getSessionList() {
        synchronized (this.lock) {
            return new ArrayList<>(this.sessions.values());
        }
    }

    /**
     * Membership is tested by session id, not by instance identity.
     */
    public final boolean hasSession(MediaSession session) {
        synchronized (this.lock) {
            return this.sessions.containsKey(session.impl.sessionId);
        }
    }

    /**
     * Builds the playable item for a track id. If the library has not finished loading, the track
     * is looked up in MediaScanner.COMPANION's tracks instead. The media id is the id as a decimal
     * string, for example 42 becomes "42", which pushPlaylistState later parses back with
     * toLongOrNull.
     */
    public final MediaItem createMediaItem(long id) {
        AnthemApp app = this.app;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        Object state = app.getLibrary().stateFlow.getValue();
        LibraryLoaded loaded;
        if (state instanceof LibraryLoaded) {
            loaded = (LibraryLoaded) state;
        } else {
            loaded = null;
        }
        // When the id is unknown, the lookup returns null and the fallback item further down is
        // used.
        TrackInfo track = (TrackInfo) (loaded != null ? loaded.library : MediaScanner.COMPANION).tracks.get(id);
        if (track != null) {
            ClippingConfigurationBuilder clipping = new ClippingConfigurationBuilder();
            DrmConfigurationBuilder drm = new DrmConfigurationBuilder();
            List streamKeys = Collections.EMPTY_LIST;
            ImmutableList subtitles = ImmutableList.of();
            LiveConfigurationBuilder live = new LiveConfigurationBuilder();
            RequestMetadata requestMetadata = RequestMetadata.EMPTY;
            long trackId = track.id;
            String mediaId = String.valueOf(trackId);
            Uri uri = TrackUris.forTrack(trackId);
            // An empty MIME type becomes null, so no type is declared for the item.
            String mimeType = track.mimeType.length() == 0 ? null : track.mimeType;
            MediaMetadataBuilder metadata = new MediaMetadataBuilder();
            metadata.title = track.title;
            metadata.artist = track.artist;
            metadata.albumTitle = track.album;
            // A blank album artist or genre is stored as null, so the metadata holds no empty
            // text.
            metadata.albumArtist = StringsKt.isBlank(track.albumArtist) ? null : track.albumArtist;
            int trackNumber = track.trackNumber;
            // Track numbers of zero or below become null. For example 0 yields no track number,
            // while 3 yields 3.
            metadata.trackNumber = trackNumber <= 0 ? null : Integer.valueOf(trackNumber);
            metadata.recordingYear = track.year;
            metadata.genre = StringsKt.isBlank(track.genre) ? null : track.genre;
            metadata.setDurationMs(track.durationMs);
            // The artwork URI is the same track URI used for playback.
            metadata.artworkUri = TrackUris.forTrack(trackId);
            metadata.isPlayable = Boolean.TRUE;
            metadata.isBrowsable = Boolean.FALSE;
            MediaMetadata mediaMetadata = new MediaMetadata(metadata);
            // The DRM builder is fresh, so this check passes and no DrmConfiguration is attached.
            Assertions.checkState(!(drm.licenseUri != null && drm.scheme == null));
            LocalConfiguration localConfiguration = new LocalConfiguration(uri, mimeType, drm.scheme != null ? new DrmConfiguration(drm) : null, null, streamKeys,
                    null, subtitles, -9223372036854775807L);
            return new MediaItem(mediaId, new ClippingProperties(clipping), localConfiguration, new LiveConfiguration(live), mediaMetadata,
                    requestMetadata);
        }
        // Unknown track: the item carries the id and track URI with empty metadata and no MIME
        // type, so it still plays by URI.
        ClippingConfigurationBuilder clipping = new ClippingConfigurationBuilder();
        DrmConfigurationBuilder drm = new DrmConfigurationBuilder();
        List streamKeys = Collections.EMPTY_LIST;
        ImmutableList subtitles = ImmutableList.of();
        LiveConfigurationBuilder live = new LiveConfigurationBuilder();
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        String mediaId = String.valueOf(id);
        Uri uri = TrackUris.forTrack(id);
        Assertions.checkState(!(drm.licenseUri != null && drm.scheme == null));
        LocalConfiguration localConfiguration = new LocalConfiguration(uri, null, drm.scheme != null ? new DrmConfiguration(drm) : null, null, streamKeys, null,
                subtitles, -9223372036854775807L);
        return new MediaItem(mediaId, new ClippingProperties(clipping), localConfiguration, new LiveConfiguration(live), MediaMetadata.EMPTY, requestMetadata);
    }

    /**
     * Must run first in onCreate, because onBind returns this stub and asserts it is non-null.
     */
    public final void initStub() {
        super.onCreate();
        this.stub = new MediaSessionServiceStub(this);
    }

    /**
     * Clears the stub's service reference, drops its queued handler work and tells each pending
     * controller it was disconnected. Because the stub is then nulled, a second call only runs
     * super.onDestroy.
     */
    public final void releaseStub() {
        super.onDestroy();
        MediaSessionServiceStub stub = this.stub;
        if (stub != null) {
            stub.serviceReference.clear();
            stub.handler.removeCallbacksAndMessages(null);
            Set controllers = stub.pendingControllers;
            for (IMediaController controller : (Set<IMediaController>) controllers) {
                controller.onDisconnected();
            }
            controllers.clear();
            this.stub = null;
        }
    }

    /**
     * The manager counter advances and is passed as the sequence number of this update. The
     * notification is built on the player's application looper, with the controller's custom
     * layout only while it is connected. A session that is unregistered or should show no
     * notification instead leaves the foreground and cancels notification 1001.
     */
    public final void updateForeground(MediaSession session, boolean playWhenReady) {
        MediaNotificationManager manager = this.getMediaNotificationManager(null);
        PlaybackService service = manager.mediaSessionService;
        if (service.hasSession(session) && manager.shouldShowNotification(session)) {
            int sequence = ++manager.totalNotificationCount;
            MediaController controller = manager.getConnectedControllerForSession(session);
            controller.verifyApplicationThread();
            MediaControllerImpl controllerImpl = controller.impl;
            ImmutableList customLayout;
            if (controllerImpl.isConnected()) {
                customLayout = controllerImpl.getCustomLayout();
            } else {
                customLayout = ImmutableList.of();
            }
            NotificationProviderCallback callback = new NotificationProviderCallback(manager, sequence, session, 3);
            HandlerUtils.postOrRun(new Handler(session.impl.playerWrapper.player.getApplicationLooper()), new NotificationUpdateTask(manager, session, customLayout, callback, playWhenReady, 0));
            return;
        }
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        manager.startedInForeground = false;
        if (manager.mediaNotification != null) {
            manager.notificationManagerCompat.mNotificationManager.cancel(null, 1001);
            // This path also advances the counter whose value earlier updates were given as their
            // sequence number.
            manager.totalNotificationCount++;
            manager.mediaNotification = null;
        }
    }

    /**
     * The given playWhenReady is first mapped through shouldRunInForeground. Returns false only
     * when the system refused the foreground start.
     */
    public final boolean tryUpdateForeground(MediaSession session, boolean playWhenReady) {
        try {
            updateForeground(session, getMediaNotificationManager(null).shouldRunInForeground(playWhenReady));
            return true;
        } catch (IllegalStateException e) {
            // The SDK check comes first because ForegroundServiceStartNotAllowedException exists
            // only from Android S. Any other IllegalStateException is rethrown unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || !(e instanceof ForegroundServiceStartNotAllowedException)) {
                throw e;
            }
            Log.e("MSessionService", "Failed to start foreground", e);
            // After a refused start, the follow-up task is posted to the main handler instead of
            // run inline.
            ForegroundNotAllowedTask task = new ForegroundNotAllowedTask(18, this);
            this.handler.post(task);
            return false;
        }
    }

    /**
     * Unlike registration, an unknown session id throws IllegalArgumentException, and the
     * unregister task is posted every time.
     */
    public final void unregisterSession(MediaSession session) {
        Assertions.checkNotNull(session, "session must not be null");
        synchronized (this.lock) {
            Assertions.checkArgument(this.sessions.containsKey(session.impl.sessionId), "session not found");
            this.sessions.remove(session.impl.sessionId);
        }
        HandlerUtils.postOrRun(this.handler, new SessionRegistrationTask(this, session, 1));
    }

    // Saves the current queue, position and modes, or clears the saved queue once it has been emptied.
    public final void pushPlaylistState() {
        ExoPlayerImpl player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // The timeline's window count is the queue length. Zero windows takes the clearing branch
        // at the end.
        int count = player.getCurrentTimeline().getWindowCount();
        if (count != 0) {
            // Set before the id checks, so a queue with unparseable ids still marks the playlist
            // as active.
            this.playlistActive = true;
            IntRange range = RangesKt.until(0, count);
            ArrayList ids = new ArrayList<>();
            IntIterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int index = iterator.nextInt();
                ExoPlayerImpl current = this.player;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                String mediaId = current.getCurrentTimeline().getWindow(index, current.window).mediaItem.mediaId;
                Long trackId = StringsKt.toLongOrNull(mediaId);
                if (trackId != null) {
                    ids.add(trackId);
                }
            }
            // A queue is saved only when every media id parses as a long. For example windows "5",
            // "7", "x" give two ids for three windows, so nothing is saved and the stored queue
            // stays as it was.
            if (ids.size() != count) {
                return;
            }
            AnthemApp app = this.app;
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            QueueStore cache = (QueueStore) app.queueStore.getValue();
            ExoPlayerImpl indexPlayer = this.player;
            if (indexPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // The index is clamped into the queue. For example an index of 5 with three items is
            // saved as 2.
            int currentIndex = RangesKt.coerceIn(indexPlayer.getCurrentMediaItemIndex(), 0, count - 1);
            ExoPlayerImpl positionPlayer = this.player;
            if (positionPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            long positionMs = 0L;
            long position = positionPlayer.getCurrentPosition();
            // A negative position is saved as 0.
            if (position >= 0L) {
                positionMs = position;
            }
            ExoPlayerImpl shufflePlayer = this.player;
            if (shufflePlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // checkThread runs before each direct field read, matching the player's own thread
            // rule for its getters.
            shufflePlayer.checkThread();
            boolean shuffleEnabled = shufflePlayer.shuffleModeEnabled;
            ExoPlayerImpl repeatPlayer = this.player;
            if (repeatPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            repeatPlayer.checkThread();
            int repeat = repeatPlayer.repeatMode;
            // Player repeat mode 1 maps to One, 2 to All, and any other value to Off.
            RepeatSetting repeatMode = repeat != 1 ? (repeat != 2 ? RepeatSetting.Off : RepeatSetting.All) : RepeatSetting.One;
            cache.save(new SavedQueue(ids, currentIndex, positionMs, shuffleEnabled, repeatMode));
            return;
        }
        // The saved queue is cleared only if this service instance has held a queue before.
        if (this.playlistActive) {
            AnthemApp app = this.app;
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            ((QueueStore) app.queueStore.getValue()).save(null);
        }
    }

    // Every player change saves the queue, which is what pushPlaylistState's playlistActive guard
    // expects.
    public final void onPlayerUpdated() {
        this.pushPlaylistState();
    }

    // Playback became active: the session is registered and the service goes to the foreground, so
    // it outlives the UI's binding.
    public final void onPlaybackActive() {
        MediaSession session = this.session;
        if (session != null) {
            registerSession(session);
            tryUpdateForeground(session, true);
        }
    }

    // Keeps the current item first and shuffles the rest of the queue behind it.
    public final void shufflePlaylist() {
        ExoPlayerImpl player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        int size = player.getCurrentTimeline().getWindowCount();
        // Fewer than two items leaves nothing to reorder.
        if (size < 2) {
            return;
        }
        ExoPlayerImpl indexPlayer = this.player;
        if (indexPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        int[] first = new int[1];
        // The one-element array holds the current index, so Arrays.copyOf below can grow it into
        // the full order with that index first.
        int currentIndex = first[0] = indexPlayer.getCurrentMediaItemIndex();
        IntRange range = RangesKt.until(0, size);
        ArrayList others = new ArrayList<>();
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Number) element).intValue() != currentIndex) {
                others.add(element);
            }
        }
        List shuffled = CollectionsKt.toMutableList(others);
        Collections.shuffle(shuffled);
        int[] rest = CollectionsKt.toIntArray(shuffled);
        int length = rest.length;
        // For example size 4 and current index 2: the others [0, 1, 3] might shuffle to [3, 0, 1],
        // giving the order [2, 3, 0, 1].
        int[] order = Arrays.copyOf(first, 1 + length);
        System.arraycopy(rest, 0, order, 1, length);
        ExoPlayerImpl target = this.player;
        if (target == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // The seed comes from a separate random source and is used only for the Random handed to
        // the shuffle order. The visible order was already fixed by Collections.shuffle.
        long seed = RandomProvider.platform.random().nextLong();
        int[] orderCopy = Arrays.copyOf(order, order.length);
        Random random = new Random(seed);
        DefaultShuffleOrder shuffleOrder = new DefaultShuffleOrder(orderCopy, random);
        target.checkThread();
        // The order must cover exactly the player's playlist, otherwise IllegalArgumentException
        // is thrown.
        Assertions.checkArgument(orderCopy.length == target.playlist.size());
        target.shuffleOrder = shuffleOrder;
        // Like the player's own shuffle-order update: the new order is applied to a masking
        // timeline at once, one more pending acknowledgement is counted, and the order is sent to
        // the internal playback handler, so readers see it before the playback thread confirms it.
        MediaTimeline timeline = target.createMaskingTimeline();
        PlaybackInfo newState = target.maskTimelineAndPosition(target.playbackInfo, timeline, target.getPeriodPositionUsAfterTimelineChanged(timeline, target.getCurrentMediaItemIndex(), target.getCurrentPosition()));
        target.pendingOperationAcks++;
        target.internalPlayer.handler.obtainMessage(21, shuffleOrder).sendToTarget();
        target.updatePlaybackInfo(newState, 0, false, 5, -9223372036854775807L, -1, false);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // Session clients get the stub made in initStub. The null check throws if onCreate
                // has not run.
                if (action.equals("androidx.media3.session.MediaSessionService")) {
                    MediaSessionServiceStub stub = this.stub;
                    Assertions.checkNotNull(stub);
                    return stub;
                }
                // Legacy browser clients get a legacy stub built once per session under the
                // session lock, initialized with its compat token, and cached on the session. The
                // session is registered first, so it is in this service's map before the bind
                // returns.
                if (action.equals("android.media.browse.MediaBrowserService")) {
                    if (TextUtils.isEmpty("android.media.session.MediaController")) {
                        ArgumentErrors.fail("packageName should be nonempty");
                        return null;
                    }
                    MediaSession session = this.session;
                    if (session != null) {
                        registerSession(session);
                        MediaSessionImpl mediaSessionImpl = session.impl;
                        MediaSessionServiceLegacyStub binder;
                        synchronized (mediaSessionImpl.lock) {
                            binder = mediaSessionImpl.browserServiceLegacyStub;
                            if (binder == null) {
                                LegacySessionToken compatToken = mediaSessionImpl.sessionLegacyStub.sessionCompat.mImpl.mToken;
                                binder = new MediaSessionServiceLegacyStub(mediaSessionImpl);
                                binder.initialize(compatToken);
                                mediaSessionImpl.browserServiceLegacyStub = binder;
                            }
                        }
                        return binder.onBind(new Intent("android.media.browse.MediaBrowserService"));
                    }
                }
            }
        }
        // Any other action, a null intent or a missing session refuses the bind.
        return null;
    }

    @Override
    public final void onCreate() {
        this.initStub();
        this.app = AppLocator.appOf(this);
        // The equalizer starts from the current value of the settings' equalizer state, in stereo,
        // with an empty coefficient array.
        EqualizerSettings eqSettings = (EqualizerSettings) this.app.getSettings().eqState.getValue();
        EqualizerProcessor processor = new EqualizerProcessor();
        processor.settings = eqSettings;
        processor.channelCount = 2;
        processor.coefficients = new float[0];
        this.equalizer = processor;
        EqualizerRenderersFactory factory = new EqualizerRenderersFactory(this);
        ExoPlayerBuilder builder = new ExoPlayerBuilder(this, factory);
        AudioAttributes audioAttributes = new AudioAttributes(2, 0, 1, 1, 0, false);
        // Each builder setter is preceded by the same one-shot check, and the flag is set just
        // before the player is constructed from the builder.
        Assertions.checkState(!builder.buildCalled);
        builder.audioAttributes = audioAttributes;
        builder.handleAudioFocus = true;
        Assertions.checkState(!builder.buildCalled);
        builder.handleAudioBecomingNoisy = true;
        Assertions.checkState(!builder.buildCalled);
        builder.wakeMode = 1;
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        ExoPlayerImpl exoPlayer = new ExoPlayerImpl(builder);
        this.player = exoPlayer;
        // The player's current track-selection parameters are copied, two track types are
        // disabled, and the result is written back.
        TrackSelectionParameters parameters = exoPlayer.getTrackSelectionParameters();
        TrackSelectionParametersBuilder trackSelector = new TrackSelectionParametersBuilder(parameters);
        trackSelector.disableTrackType(2);
        trackSelector.disableTrackType(3);
        exoPlayer.setTrackSelectionParameters(new TrackSelectionParameters(trackSelector));
        // The session activity reopens MainActivity as a single-top, immutable PendingIntent. On
        // Android S and later it is checked to be an activity intent.
        PendingIntent sessionActivity = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ExoPlayerImpl sessionPlayer = this.player;
        if (sessionPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        Bundle tokenExtras = new Bundle();
        Bundle sessionExtras = new Bundle();
        ImmutableList emptyLayout = ImmutableList.of();
        SessionCallback callback = new SessionCallback(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Assertions.checkArgument(sessionActivity.isActivity());
        }
        ArtworkBitmapLoader bitmapLoader = new ArtworkBitmapLoader(this, 3);
        this.session = new MediaSession(this, sessionPlayer, sessionActivity, emptyLayout, emptyLayout, emptyLayout, callback,
                tokenExtras, sessionExtras, bitmapLoader);
        DefaultMediaNotificationProviderBuilder providerBuilder = new DefaultMediaNotificationProviderBuilder(this);
        Assertions.checkState(!providerBuilder.buildCalled);
        DefaultMediaNotificationProvider notificationProvider = new DefaultMediaNotificationProvider(providerBuilder);
        providerBuilder.buildCalled = true;
        notificationProvider.smallIconResourceId = R.drawable.ic_notification;
        // Notification setup is posted to the main handler, or run at once when already on it,
        // with the provider carrying the app's small icon.
        HandlerUtils.postOrRun(this.handler, new SessionServiceTask(21, this, notificationProvider));
        ExoPlayerImpl listenerPlayer = this.player;
        if (listenerPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        PlaybackListener playbackListener = new PlaybackListener(this);
        // The listener is added to the player's listener set directly, so player events reach this
        // service.
        listenerPlayer.listeners.add(playbackListener);
        // Three coroutines start in the service scope, so onDestroy's cancel stops them all.
        Coroutines.launch(this.scope, null, new PlaybackServiceTask(this, null, 0), 3);
        Coroutines.launch(this.scope, null, new PlaybackServiceTask(this, null, 1), 3);
        Coroutines.launch(this.scope, null, new AppTask(this, null, 22), 3);
    }

    /**
     * Returns START_STICKY on every path except the unreachable empty-package branch.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Created here as well, because a notification intent can arrive before
            // getMediaNotificationManager has run.
            if (this.actionFactory == null) {
                this.actionFactory = new DefaultActionFactory(this);
            }
            Uri uri = intent.getData();
            MediaSession target = null;
            // The intent's data URI picks a session by matching its session URI, searched under
            // the static session lock. With no data, no session is matched.
            if (uri != null) {
                synchronized (MediaSession.STATIC_LOCK) {
                    Iterator iterator = MediaSession.SESSION_ID_TO_SESSION_MAP.values().iterator();
                    while (iterator.hasNext()) {
                        MediaSession candidate = (MediaSession) iterator.next();
                        if (Objects.equals(candidate.impl.sessionUri, uri)) {
                            target = candidate;
                            break;
                        }
                    }
                }
            }
            // A media button without a matching session falls back to this service's own session
            // and registers it first. With no own session the button is dropped. Handling is
            // posted to the session's application handler.
            if ("android.intent.action.MEDIA_BUTTON".equals(intent.getAction())) {
                if (target == null) {
                    if (TextUtils.isEmpty("android.media.session.MediaController")) {
                        ArgumentErrors.fail("packageName should be nonempty");
                        return START_STICKY_COMPATIBILITY;
                    }
                    target = this.session;
                    if (target == null) {
                        return START_STICKY;
                    }
                    registerSession(target);
                }
                MediaSessionImpl mediaSessionImpl = target.impl;
                mediaSessionImpl.applicationHandler.post(new SessionServiceTask(20, mediaSessionImpl, intent));
                return START_STICKY;
            }
            // A custom notification action needs a matching session and a String command in the
            // extras. Its extras default to Bundle.EMPTY when absent or not a Bundle.
            if (target != null && "androidx.media3.session.CUSTOM_NOTIFICATION_ACTION".equals(intent.getAction())) {
                BaseBundle extras = intent.getExtras();
                Object action;
                if (extras != null) {
                    action = extras.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION");
                } else {
                    action = null;
                }
                String commandString;
                if (action instanceof String) {
                    commandString = (String) action;
                } else {
                    commandString = null;
                }
                if (commandString != null) {
                    BaseBundle actionExtras = intent.getExtras();
                    Object extrasValue;
                    if (actionExtras != null) {
                        extrasValue = actionExtras.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION_EXTRAS");
                    } else {
                        extrasValue = null;
                    }
                    Bundle commandExtras = extrasValue instanceof Bundle ? (Bundle) extrasValue : Bundle.EMPTY;
                    MediaNotificationManager manager = this.getMediaNotificationManager(null);
                    MediaController controller = manager.getConnectedControllerForSession(target);
                    // With no connected controller the command is dropped. Otherwise it runs on
                    // the player's application looper.
                    if (controller != null) {
                        HandlerUtils.postOrRun(new Handler(target.impl.playerWrapper.player.getApplicationLooper()),
                                new CustomCommandTask(manager, target, commandString, commandExtras, controller));
                    }
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // The queue is saved before any decision, so it is kept even when the service stops.
        this.pushPlaylistState();
        ExoPlayerImpl player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Keeps running only when getPlayWhenReady() is true and the queue is non-empty; otherwise the service
        // stops.
        if (player.getPlayWhenReady()) {
            ExoPlayerImpl queuePlayer = this.player;
            if (queuePlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            if (queuePlayer.getCurrentTimeline().getWindowCount() != 0) {
                return;
            }
        }
        this.stopSelf();
    }

    @Override
    public final void onDestroy() {
        // The queue is saved first, while the player is still alive to read.
        this.pushPlaylistState();
        // The coroutines are cancelled before the player is released.
        CoroutineScopeKt.cancel(this.scope, null);
        MediaSession session = this.session;
        if (session != null) {
            session.impl.playerWrapper.player.release();
            try {
                synchronized (MediaSession.STATIC_LOCK) {
                    // The session is removed from the static map under its lock before release.
                    // Lookups by URI in onStartCommand use the same map.
                    MediaSession.SESSION_ID_TO_SESSION_MAP.remove(session.impl.sessionId);
                }
                session.impl.release();
            } catch (Exception e) {
                // Failures while releasing the session are ignored on shutdown.
            }
        }
        this.session = null;
        // Stub teardown is last, and it is also where super.onDestroy runs.
        this.releaseStub();
    }
}
