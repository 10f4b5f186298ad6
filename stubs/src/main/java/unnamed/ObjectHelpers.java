// Stand-in for data-class hashCode/toString helpers.
package unnamed;

public final class ObjectHelpers {
    public static int mixHash(int value, int hash, int multiplier) {
        return HashUtils.combine(value, hash, multiplier);
    }

    public static StringBuilder newBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
