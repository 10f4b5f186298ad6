// Stand-in for kotlin's Pair.
package unnamed;

/**
 * Compares by identity, unlike kotlin's Pair.
 */
public final class IndexedPair {
    public final Object first;
    public final Object second;

    public IndexedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
