// Stand-in for kotlin's Intrinsics under its obfuscated name.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ox0 {
    public static boolean e(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void U(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
