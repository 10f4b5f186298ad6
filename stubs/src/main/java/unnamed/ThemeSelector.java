// Stand-in for androidx.activity's SystemBarStyle dark-mode detector.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeSelector {
    /** Follows the system night mode. */
    public static final ThemeSelector SYSTEM = new ThemeSelector();

    private ThemeSelector() {
    }

    public Boolean isDarkTheme(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
