// Stand-in for androidx.activity's EdgeToEdge implementation: content behind the system bars.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl {
    @SuppressWarnings("deprecation")
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // Unlike androidx, which also sets light or dark bar icons from the isDark flags, this
        // sets only the scrim colors.
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    public void configureWindow(Window window) {
    }
}
