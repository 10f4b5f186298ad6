package com.bridavo.anthem;

import android.app.Application;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.AppComponentProvider;
import unnamed.AppRepository;
import unnamed.AppSettings;
import unnamed.CrashHandler;
import unnamed.MediaScanner;
import unnamed.NetworkManager;
import unnamed.PlayerController;
import unnamed.ScopeFactory;
import unnamed.StaticComponentProvider;
import unnamed.TaskScope;

public final class AnthemApp extends Application {

    /**
     * Coroutine scope for the whole application process; it is never cancelled here.
     */
    public final TaskScope scope = ScopeFactory.create(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    public static final int STABLE;

    public final Lazy database;

    public final Lazy prefs;

    public final Lazy library;

    public final Lazy network;

    public final Lazy cache;

    public final Lazy settings;

    public final Lazy analytics;

    public final Lazy repository;

    public final Lazy playbackState;

    public final Lazy workQueue;

    public final MediaScanner getLibrary() {
        return (MediaScanner) this.library.getValue();
    }

    public final PlayerController getPlaybackState() {
        return (PlayerController) this.playbackState.getValue();
    }

    public final NetworkManager getNetwork() {
        return (NetworkManager) this.network.getValue();
    }

    public final AppSettings getDatabase() {
        return (AppSettings) this.database.getValue();
    }

    public final AppRepository getRepository() {
        return (AppRepository) this.repository.getValue();
    }

    static {
        STABLE = 0;
    }

    /**
     * Each component provider gets its own index, 0 to 8; reusing an index makes two fields hand
     * out the same component. The repository takes index 11 from the static provider and holds no
     * reference to this application.
     */
    public AnthemApp() {
        this.database = LazyKt.lazy(new AppComponentProvider(this, 0));
        this.prefs = LazyKt.lazy(new AppComponentProvider(this, 1));
        this.library = LazyKt.lazy(new AppComponentProvider(this, 2));
        this.network = LazyKt.lazy(new AppComponentProvider(this, 3));
        this.cache = LazyKt.lazy(new AppComponentProvider(this, 4));
        this.settings = LazyKt.lazy(new AppComponentProvider(this, 5));
        this.analytics = LazyKt.lazy(new AppComponentProvider(this, 6));
        this.repository = LazyKt.lazy(new StaticComponentProvider(11));
        this.playbackState = LazyKt.lazy(new AppComponentProvider(this, 7));
        this.workQueue = LazyKt.lazy(new AppComponentProvider(this, 8));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Device-protected storage can be read before the user unlocks, so crash files can be
        // written during direct boot.
        File filesDir = createDeviceProtectedStorageContext().getFilesDir();
        // The previous default handler is read before ours is installed, so the crash handler can
        // chain to it.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashHandler exHandler = new CrashHandler(defaultHandler, filesDir);
        Thread.setDefaultUncaughtExceptionHandler(exHandler);
    }
}
