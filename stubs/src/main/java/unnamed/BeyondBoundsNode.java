// Stand-in for Compose foundation's LazyLayoutSemanticsModifierNode (the plain renderer keeps no cached semantics to refresh).
package unnamed;

public class BeyondBoundsNode extends ModifierNode {
    public StateProvider state;
    public LayoutInfoProvider itemProvider;
    public Orientation orientation;
    public boolean reverseLayout;

    public BeyondBoundsNode(StateProvider state, LayoutInfoProvider itemProvider, Orientation orientation, boolean reverseLayout) {
        this.state = state;
        this.itemProvider = itemProvider;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void refresh() {
    }
}
