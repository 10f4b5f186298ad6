// Stand-in for the data-class hash step over a long field.
package unnamed;

public final class HashMixer {
    public static int mix(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
