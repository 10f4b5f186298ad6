package unnamed;

/** The main column's arrangement, and the setup screen (issue 9's; nothing yet). */
public final class ScreenParts {
    public static final VerticalArrangement topArrangement = Arrangements.TOP;

    private ScreenParts() {
    }

    public static void setupScreen(Action0 onClose, Action0 onLaunch, Action0 onOpenDocument, Action0 onAppAction, CompositionHandle c, int changed) {
    }
}
