// Stand-in for Compose's check/require throwers.
package unnamed;

public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
