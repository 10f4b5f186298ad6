// Stand-in for kotlin's CoroutineContext.plus under an obfuscated name; getApp is the service's application.
package unnamed;

import android.app.Service;
import kotlin.coroutines.CoroutineContext;

public final class l73 {
    public static iz D(CoroutineContext a, CoroutineContext b) {
        return new iz(a.plus(b));
    }

    @SuppressWarnings("unchecked")
    public static <T> T getApp(Service service) {
        return (T) service.getApplication();
    }
}
