/*
 * render is the composable entry point: it reads the app helper and the Android context from
 * composition locals, passes them to draw, and registers itself as its own restart block. draw
 * remembers every state and launcher in a fixed order, builds a repository from the library flow,
 * and finds the current track from the player state. It also derives the auto-stop status text and
 * hands all of it to PlaylistScreenContent in one positional call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bridavo.anthem.AnthemApp;

import kotlin.Unit;

/**
 * The main screen that AppContent shows: it keeps the thirty values PlaylistScreenContent takes
 * (screen and dialog states, result launchers, a coroutine scope, the app's flows as states) and
 * draws PlaylistScreenContent's surface (switchId 1). The dialog states that menu actions set are
 * the sinks of the AudioShareHelper that AppContent provides: addToPlaylistRequest the tracks to
 * add to a playlist, hideFolderRequest the track whose folder to hide, editTagsRequest the tag
 * editor's request.
 */
public final class MainScreen {
    private MainScreen() {
    }

    /**
     * Returns the store's own state object, so writes that menu actions make to the helper's store
     * are the same values PlaylistScreenContent reads.
     */
    static ObservedState sink(ItemRepository store) {
        return store.state;
    }

    /**
     * The remembered state keeps its value across recompositions, and initial is used only on the
     * first composition; because Compose matches remembered slots by position, draw's calls must
     * stay in the same order every time.
     */
    static ObservedState state(CompositionHandle c, Object initial) {
        return (ObservedState) Widgets.remember(c, () -> StateUtils.mutableStateOf(initial));
    }

    public static void render(AnthemApp app, Composer composer, int changed) {
        composer.startRestartGroup(-1818542347);
        draw(app, (AudioShareHelper) composer.consume(AppLocal.APP), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), composer);
        // On recomposition the scope re-runs render with the same app and changed | 1, reading the
        // locals afresh.
        composer.endRestartGroup().updateBlock = (BinaryFunction) (c, ch) -> {
            render(app, (Composer) c, changed | 1);
            return Unit.INSTANCE;
        };
    }

    static void draw(AnthemApp app, AudioShareHelper helper, Context context, Composer c) {
        AppSettings settings = app.getSettings();
        ObservedState loading = state(c, false);
        Callback launcherA = ResultLauncher.remember(new ActivityContract(1), new LauncherResult(null, 2), c);
        Callback launcherB = ResultLauncher.remember(new ActivityContract(0), new MultiCaseSuspendLambda(app.scope, context, app, 18), c);
        ObservedState error = state(c, false);
        ObservedState player = StateUtils.collectAsState(app.getPlayer().stateFlow, c);
        ObservedState dialogVisible = state(c, false);
        ObservedValue playlists = StateUtils.collectAsState(app.getPlaylists().playlists, c);
        ObservedState library = StateUtils.collectAsState(app.getLibrary().mediaFlow, c);
        // The replace group scopes this hand-written remember: the repository is rebuilt only when
        // the library value changes or nothing is remembered yet. A value that is not a
        // QueueSource gives a repository over an empty MediaLibrary.
        Object loaded = library.getValue();
        c.startReplaceGroup(-1450383571);
        boolean changedLibrary = c.changed(loaded);
        Object repository = c.rememberedValue();
        if (changedLibrary || repository == RememberSentinel.EMPTY) {
            repository = new PlaylistRepository(loaded instanceof QueueSource ? ((QueueSource) loaded).library : new MediaLibrary());
            c.updateRememberedValue(repository);
        }
        c.end(false);
        PlaylistRepository repo = (PlaylistRepository) repository;
        PlayerState playing = (PlayerState) player.getValue();
        // Null when the player has no track id or the id is missing from the repository's tracks.
        TrackInfo track = playing.trackId != null ? (TrackInfo) repo.tracks.get(playing.trackId) : null;
        if (track == null && playing.title != null) {
            // Something outside the library (a VIEW intent's file): what the player knows of it.
            track = new TrackInfo(-1L, playing.title, playing.artist != null ? playing.artist : "", playing.album != null ? playing.album : "",
                    "", 0L, playing.duration, 0, 0, 0, "", "", "", "", "", 0L, 0L, 0L, "");
        }
        Object mode = StateUtils.collectAsState(app.getAutoStop().mode, c).getValue();
        ObservedState now = state(c, 0L);
        // The group key differs between armed and unarmed modes, so launching or dropping the
        // effect does not shift the slots that follow.
        c.startReplaceGroup(mode instanceof AutoStopArmed ? -1307151340 : -1307151341);
        if (mode instanceof AutoStopArmed) {
            // Keyed on mode, so a new armed mode cancels the old StatusClock and starts another
            // with the same now state.
            Effects.launched(new StatusClock(now), c, mode);
        }
        c.end(false);
        // Reading now subscribes this scope to it, so each write to now recomposes draw and
        // recomputes status from the current clock.
        now.getValue();
        String status = StatusText.of(context, mode, SystemClock.elapsedRealtime());
        Callback launcherC = ResultLauncher.remember(new ActivityContract(1), new LauncherResult(app, 0), c);
        Callback launcherD = ResultLauncher.remember(new ActivityContract(0), new LauncherResult(null, 2), c);
        ObservedState retry = state(c, null);
        Callback launcherE = ResultLauncher.remember(new ActivityContract(2), new LauncherResult(retry, 1), c);
        // The tag editor's fields: read for each new request.
        AudioTags audioTags = (AudioTags) Widgets.remember(c, () -> new AudioTags(app));
        ObservedState tags = state(c, null);
        Object request = sink(helper.editTagsRequest).getValue();
        // Keyed on the request, so each new edit request relaunches TagLoad to fill tags; a null
        // request also relaunches it.
        Effects.launched(new TagLoad(app, audioTags, (TagEditRequest) request, tags), c, request);
        // The constructor is positional, so reordering these arguments silently swaps states of
        // the same type; the trailing 1 is the switchId.
        new PlaylistScreenContent(settings, loading, launcherA, context, launcherB, app, error, player, dialogVisible, track, repo,
                playlists, status, (Activity) context, launcherC, launcherD, library, state(c, null), state(c, null), state(c, null),
                state(c, null), sink(helper.addToPlaylistRequest), sink(helper.hideFolderRequest), sink(helper.editTagsRequest), audioTags,
                Effects.rememberCoroutineScope(c), launcherE, tags, state(c, false), retry, 1).invoke(c, 0);
    }
}
