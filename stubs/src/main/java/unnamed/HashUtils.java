// Stand-in for the data-class hash step (hash(value) + hash) * multiplier.
package unnamed;

public final class HashUtils {
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }
}
