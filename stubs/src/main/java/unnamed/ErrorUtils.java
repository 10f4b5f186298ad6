// Stand-in for kotlin's checkNotNull failure: "Required value was null."
package unnamed;

public final class ErrorUtils {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
