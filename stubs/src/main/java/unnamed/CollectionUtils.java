// Stand-in for kotlin's Collection plus(Iterable) and collectionSizeOrDefault (CollectionUtils > CollectionSizes).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public class CollectionUtils {
    public static ArrayList concat(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static int sizeOrDefault(Iterable items) {
        // The default is fixed at 10. Kotlin's collectionSizeOrDefault takes it as an argument.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
