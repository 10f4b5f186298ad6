// Stand-in for Compose's checkPrecondition thrower.
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
