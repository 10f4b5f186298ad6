// Stand-in for Compose foundation's rememberLazyListState.
package unnamed;

public class ListStates {
    /** Mask bit 0 takes index 0. */
    public static ListScrollState remember(int index, CompositionHandle composer, int mask) {
        return (ListScrollState) Widgets.remember(composer, () -> new ListScrollState((mask & 1) != 0 ? 0 : index));
    }
}
