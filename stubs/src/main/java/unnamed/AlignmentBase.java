// Stand-in for Guava's Preconditions.checkState; the name is also Compose's CrossAxisAlignment base.
package unnamed;

public abstract class AlignmentBase {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
