// Stand-in for an argument check that always fails.
package unnamed;

public final class ArgumentErrors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
