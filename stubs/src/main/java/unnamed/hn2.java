// Stand-in for kotlin's StringsKt under its obfuscated name: I = toLongOrNull.
package unnamed;

import kotlin.text.StringsKt;

public final class hn2 {
    public static Long I(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
