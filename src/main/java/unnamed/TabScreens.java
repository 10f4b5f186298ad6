package unnamed;

/** The third tab (issue 9's; nothing yet). */
public final class TabScreens {
    private TabScreens() {
    }

    public static void extraTab(String status, Action0 onStatus, CompositionHandle c, int changed) {
    }
}
