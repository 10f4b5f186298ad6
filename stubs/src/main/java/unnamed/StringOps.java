// Stand-in for kotlin's StringsKt (see StringUtils).
package unnamed;

import kotlin.text.StringsKt;

public class StringOps extends StringUtils {
    public static String substringBefore(String text, char c) {
        return StringsKt.substringBefore(text, c, text);
    }

    public static String substringAfter(String text, char c, String missing) {
        return StringsKt.substringAfter(text, c, missing);
    }

    public static String trimEnd(String text, char c) {
        return trimEndChar(text, c);
    }
}
