/*
 * Returns the application context cast to AnthemApp; any other application class fails the cast.
 */
package unnamed;

import android.content.Context;

import com.bridavo.anthem.AnthemApp;

public final class AppLocator {
    public static AnthemApp appOf(Context context) {
        return (AnthemApp) context.getApplicationContext();
    }
}
