// Stand-in for kotlin's CollectionsKt under its obfuscated name: D0 = toMutableList, B0 = toIntArray.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class vr {
    public static List D0(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static int[] B0(Collection items) {
        return CollectionsKt.toIntArray(items);
    }
}
