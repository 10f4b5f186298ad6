// Stand-in for Compose's CrossAxisAlignment (where a Row or Column places a child across its axis);
// the same name also carries Guava's Preconditions.checkState (LazyOpenInputStream).
package unnamed;

public abstract class AlignmentBase {
    public abstract int getAlignedPosition(int space, int size, LayoutDirectionMode layoutDirection);

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
