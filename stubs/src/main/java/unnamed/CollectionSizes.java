// Stand-in for kotlin's collectionSizeOrDefault (see CollectionUtils).
package unnamed;

public final class CollectionSizes extends CollectionUtils {
    public static int defaultSize(Iterable items) {
        return sizeOrDefault(items);
    }
}
