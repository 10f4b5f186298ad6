package unnamed;

import kotlin.Unit;

/**
 * The main screen's settings actions: 2 and 4 leave car mode, 5 enters it, 6 and 8 show the
 * Library tab, 7 the Playing tab, 3 closes the opened collection.
 */
public final class ViewModelAction implements ClickAction {
    public final AppSettings settings;
    public final int kind;

    public ViewModelAction(AppSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                settings.setOpenGroup(null);
                break;
            case 5:
                settings.setCarMode(true);
                break;
            case 6:
            case 8:
                settings.setMainTab(MainTab.Library);
                break;
            case 7:
                settings.setMainTab(MainTab.Playing);
                break;
            default:
                settings.setCarMode(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
