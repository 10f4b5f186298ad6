// Stand-in for Compose UI's Dp, for its equality of two dp values.
package unnamed;

public final class Dp {
    private Dp() {
    }

    public static boolean equals(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
