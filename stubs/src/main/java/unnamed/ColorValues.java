// Stand-in for Compose's Color.equals-impl0 (two packed colours are the same colour).
package unnamed;

public final class ColorValues {
    private ColorValues() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
