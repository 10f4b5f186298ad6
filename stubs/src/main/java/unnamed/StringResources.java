// Stand-in for Compose UI's stringResource: strings from LocalContext's resources.
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public class StringResources {
    public static String get(int id, CompositionHandle composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(id);
    }

    public static String format(int id, Object[] args, CompositionHandle composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(id, args);
    }
}
