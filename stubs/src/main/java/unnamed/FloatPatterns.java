// Stand-in for kotlin's ScreenFloatValueRegEx: whether a text parses as a float.
package unnamed;

import kotlin.text.StringsKt;

public final class FloatPatterns {
    public static boolean isFloat(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
