/*
 * Hosts the app's main screen. On create it styles the system bars for edge-to-edge drawing,
 * attaches the player and installs a ComposeHostView whose content is built from the app object.
 * An intent with the VIEW action and a data URI starts playback of that URI and switches the main
 * tab to Playing, both at launch and when a new intent arrives. Each start reattaches the player
 * and scans media unless the library already holds a LoadedState. A destroy that is not a
 * configuration change detaches the player controller from its service and publishes a state copy
 * whose first flag is false.
 */
package com.bridavo.anthem.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityLayouts;
import unnamed.AppContent;
import unnamed.AppLocator;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeImpl;
import unnamed.LifecycleOwnerUtils;
import unnamed.LoadedState;
import unnamed.MainTab;
import unnamed.MediaScanner;
import unnamed.PlayerController;
import unnamed.PlayerState;
import unnamed.RepeatMode;
import unnamed.SavedStateRegistryUtils;
import unnamed.ScrimColors;
import unnamed.ServiceBinder;
import unnamed.SessionHandle;
import unnamed.StateCell;
import unnamed.SystemBarStyle;
import unnamed.ThemeSelector;
import unnamed.ViewModelStoreUtils;

public final class MainActivity extends BaseActivity {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    /**
     * Does nothing for a null intent, any action other than VIEW, or a missing data URI. playUri
     * runs before the tab switch, so playback is requested before the Playing tab is selected.
     */
    public final void handleIntent(Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) {
            Uri data = intent.getData();
            if (data != null) {
                AnthemApp app = AppLocator.appOf(this);
                app.getPlayer().playUri(data);
                app.getSettings().setMainTab(MainTab.Playing);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both bar styles follow the system theme. The status bar gets 0 for both colors, while
        // the navigation bar gets the light and dark scrim colors. Dark mode is resolved
        // separately for each bar from the decor view's resources.
        ThemeSelector systemTheme = ThemeSelector.SYSTEM;
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, systemTheme);
        int surfaceColor = ScrimColors.LIGHT;
        int contrastColor = ScrimColors.DARK;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(surfaceColor, contrastColor, systemTheme);
        View decorView = this.getWindow().getDecorView();
        Resources statusResources = decorView.getResources();
        boolean statusDark = systemTheme.isDarkTheme(statusResources);
        Resources navigationResources = decorView.getResources();
        boolean navigationDark = systemTheme.isDarkTheme(navigationResources);
        // API 30 (R) and later get EdgeToEdgeApi30; older releases use the base EdgeToEdgeImpl.
        EdgeToEdgeImpl impl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new EdgeToEdgeApi30() : new EdgeToEdgeImpl();
        Window window = this.getWindow();
        impl.applyStyle(statusBarStyle, navigationBarStyle, window, decorView, statusDark, navigationDark);
        window = this.getWindow();
        impl.configureWindow(window);
        // Window styling is applied before super.onCreate, and the player is attached right after
        // it.
        super.onCreate(savedInstanceState);
        AnthemApp app = AppLocator.appOf(this);
        app.getPlayer().attach();
        // A non-null saved state means the activity is being recreated, so the launch intent was
        // already handled; skipping it avoids replaying the URI.
        if (savedInstanceState == null) {
            this.handleIntent(this.getIntent());
        }

        AppContent content = new AppContent(app, 0, (byte) 0);
        ComposableBlock block = new ComposableBlock(79740118, content, true);
        // If the content frame's first child is already a ComposeHostView, only its content is
        // replaced, and the view-tree owner tags below are not touched.
        View contentChild = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView cachedComposeView = contentChild instanceof ComposeHostView ? (ComposeHostView) contentChild : null;
        if (cachedComposeView != null) {
            cachedComposeView.setParentCompositionContext(null);
            cachedComposeView.setContent(block);
            return;
        }

        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(block);
        View rootView = this.getWindow().getDecorView();
        // Register this activity as the view tree owners where none is set yet
        if (LifecycleOwnerUtils.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }

        if (ViewModelStoreUtils.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }

        if (SavedStateRegistryUtils.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }

        this.setContentView(composeView, ActivityLayouts.defaultLayoutParams);
    }

    @Override
    public final void onDestroy() {
        // A configuration change keeps the player binding. Only a real destroy unregisters the
        // listener, closes the session handle and clears the binding fields.
        if (!this.isChangingConfigurations()) {
            PlayerController controller = AppLocator.appOf(this).getPlayer();
            ServiceBinder connection = controller.connection;
            if (connection != null) {
                connection.unregisterListener(controller.listener);
            }

            SessionHandle releaser = controller.releaser;
            if (releaser != null) {
                ServiceBinder.closeHandle(releaser);
            }

            controller.releaser = null;
            controller.connection = null;
            controller.bound = false;
            // The new PlayerState copies every field of the current one except the first
            // constructor argument, which becomes false. It is passed to replace with null as the
            // first argument.
            StateCell stateFlow = controller.stateFlow;
            PlayerState state = (PlayerState) stateFlow.getValue();
            Long trackId = state.trackId;
            boolean loading = state.loading;
            long position = state.position;
            boolean playing = state.playing;
            RepeatMode repeatMode = state.repeatMode;
            List queue = state.queue;
            int index = state.index;
            boolean shuffled = state.shuffled;
            String title = state.title;
            String artist = state.artist;
            String album = state.album;
            stateFlow.replace(null, new PlayerState(false, trackId, loading, position, playing, repeatMode, queue, index, shuffled, title, artist, album, state.duration));
        }

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        AnthemApp app = AppLocator.appOf(this);
        app.getPlayer().attach();
        // Any media state other than LoadedState triggers scanNow on every start.
        if (!(app.getLibrary().mediaFlow.state.getValue() instanceof LoadedState)) {
            MediaScanner.scanNow(app.getLibrary());
        }

    }
}
