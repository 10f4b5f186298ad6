/*
 * Builds the component picked by the index fixed at construction. Each invoke() call constructs a
 * fresh object, and most components need only the app.
 */
package unnamed;

import com.bridavo.anthem.AnthemApp;

/** Makes AnthemApp's lazy components, one index each (see AnthemApp's constructor). */
public final class AppComponentProvider implements ClickAction {
    public final AnthemApp app;
    public final int index;

    public AppComponentProvider(AnthemApp app, int index) {
        this.app = app;
        this.index = index;
    }

    @Override
    public Object invoke() {
        AnthemApp app = this.app;
        switch (index) {
            case 0:
                return new AppSettings(app);
            case 1:
                return new PrefsRepository(app);
            // The scanner is built from the settings, the preferences repository read through
            // app.prefs, and app.scope. launchInit() is called before it is returned, so callers
            // receive one whose start-up has already been launched.
            case 2: {
                MediaScanner scanner = new MediaScanner(app, app.getSettings(), (PrefsRepository) app.prefs.getValue(), app.scope);
                scanner.launchInit();
                return scanner;
            }
            case 3:
                return new PlaylistStore(app);
            case 4:
                return new QueueStore(app);
            case 5:
                return new ArtCache(app);
            case 6:
                return new WaveformCache(app);
            case 7:
                return new PlayerController(app);
            // Any index outside 0 to 7 falls through to here.
            default:
                // 8 has no reader
                return null;
        }
    }
}
