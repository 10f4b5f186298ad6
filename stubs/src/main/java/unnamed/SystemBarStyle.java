// Stand-in for androidx.activity's SystemBarStyle: the scrim for light and dark themes.
package unnamed;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ThemeSelector detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, ThemeSelector detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
