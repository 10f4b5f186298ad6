// Stand-in for kotlin's CharsKt.equals(char, char, ignoreCase).
package unnamed;

import kotlin.text.CharsKt;

public final class CharUtils {
    public static boolean equalsChar(char a, char b, boolean ignoreCase) {
        return CharsKt.equals(a, b, ignoreCase);
    }
}
