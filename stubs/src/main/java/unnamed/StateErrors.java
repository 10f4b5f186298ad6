// Stand-in for the IllegalStateException thrower of androidx.collection.
package unnamed;

public final class StateErrors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String before, Object value, String after) {
        throw new IllegalStateException(before + value + after);
    }
}
