// Stand-in for an argument check that always fails, under its obfuscated name.
package unnamed;

public final class gg0 {
    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }
}
