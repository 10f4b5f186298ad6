// Stand-in for Compose UI's Dp.equals under its obfuscated name.
package unnamed;

public final class l80 {
    private l80() {
    }

    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
