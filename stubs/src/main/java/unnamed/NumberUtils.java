// Stand-in for kotlin's toIntOrNull() ?: 0.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberUtils {
    public static int toIntOrZero(String text) {
        Integer value = StringsKt.toIntOrNull(text);
        return value != null ? value : 0;
    }
}
