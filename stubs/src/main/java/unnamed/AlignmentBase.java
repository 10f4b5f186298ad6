// Stand-in for Compose's CrossAxisAlignment base (where a Row or Column places a child across its axis); the name also holds Guava's Preconditions.checkState.
package unnamed;

public abstract class AlignmentBase {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public abstract int getAlignedPosition(int space, int size, LayoutDirectionMode layoutDirection);
}
