// Stand-in for Compose UI's Modifier.Node, with its lifecycle callbacks (empty by default).
package unnamed;

public abstract class NodeBase {
    /** The layout node the element was last attached to (Compose's requireLayoutNode). */
    LayoutNode layoutNode;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }
}
