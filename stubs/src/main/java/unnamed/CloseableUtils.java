// Stand-in for kotlin's closeFinally (the end of use { }).
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
