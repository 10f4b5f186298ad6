/*
 * Holds the application-wide components, each behind a lazy holder that runs its provider on first
 * access and keeps the result. The typed getters cast the stored value, so each provider's index
 * must yield the type its getter expects. At process start, onCreate installs a crash handler that
 * wraps whichever default uncaught-exception handler was already set and gets a files directory in
 * device-protected storage. The shared coroutine scope runs on the default dispatcher under a
 * supervisor job.
 */
package com.bridavo.anthem;

import android.app.Application;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.AppComponentProvider;
import unnamed.AutoStop;
import unnamed.AppSettings;
import unnamed.CrashHandler;
import unnamed.MediaScanner;
import unnamed.PlaylistStore;
import unnamed.PlayerController;
import unnamed.ScopeFactory;
import unnamed.StaticComponentProvider;
import unnamed.TaskScope;

public final class AnthemApp extends Application {

    /**
     * A supervisor job keeps one failing child coroutine from cancelling the others launched in
     * this scope.
     */
    public final TaskScope scope = ScopeFactory.create(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    public static final int STABLE;

    public final Lazy settings;

    public final Lazy prefs;

    public final Lazy library;

    public final Lazy playlists;

    public final Lazy queueStore;

    public final Lazy artCache;

    public final Lazy waveformCache;

    public final Lazy autoStop;

    public final Lazy player;

    public final Lazy workQueue;

    /**
     * Each getter runs the provider on first access and returns the cached instance afterwards. If
     * the provider yields another type, the cast throws ClassCastException.
     */
    public final MediaScanner getLibrary() {
        return (MediaScanner) this.library.getValue();
    }

    public final PlayerController getPlayer() {
        return (PlayerController) this.player.getValue();
    }

    public final PlaylistStore getPlaylists() {
        return (PlaylistStore) this.playlists.getValue();
    }

    public final AppSettings getSettings() {
        return (AppSettings) this.settings.getValue();
    }

    public final AutoStop getAutoStop() {
        return (AutoStop) this.autoStop.getValue();
    }

    static {
        STABLE = 0;
    }

    /**
     * Each component provider gets its own index, 0 to 8; reusing an index makes two fields hand
     * out the same component. The auto stop takes index 11 from the static provider and holds no
     * reference to this application.
     */
    public AnthemApp() {
        this.settings = LazyKt.lazy(new AppComponentProvider(this, 0));
        this.prefs = LazyKt.lazy(new AppComponentProvider(this, 1));
        this.library = LazyKt.lazy(new AppComponentProvider(this, 2));
        this.playlists = LazyKt.lazy(new AppComponentProvider(this, 3));
        this.queueStore = LazyKt.lazy(new AppComponentProvider(this, 4));
        this.artCache = LazyKt.lazy(new AppComponentProvider(this, 5));
        this.waveformCache = LazyKt.lazy(new AppComponentProvider(this, 6));
        this.autoStop = LazyKt.lazy(new StaticComponentProvider(11));
        this.player = LazyKt.lazy(new AppComponentProvider(this, 7));
        this.workQueue = LazyKt.lazy(new AppComponentProvider(this, 8));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Device-protected storage can be written before the user first unlocks the device, so
        // crash output can be stored during direct boot.
        File filesDir = createDeviceProtectedStorageContext().getFilesDir();
        // The existing handler must be read before it is replaced. Reading it after
        // setDefaultUncaughtExceptionHandler would hand the crash handler itself as its own
        // delegate.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashHandler exHandler = new CrashHandler(defaultHandler, filesDir);
        Thread.setDefaultUncaughtExceptionHandler(exHandler);
    }
}
