// Stand-in for kotlin's coerceIn and setOf.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

public final class AudioMediaUtils {
    public static float coerceInFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceInLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Set setOfElements(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
