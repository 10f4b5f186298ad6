package unnamed;

/**
 * The app's AudioShareHelper, which AppContent provides.
 */
public class AppLocal {
    public static final ProvidableLocal APP = new ProvidableLocal(null);
}
