// Stand-in for ComposeUiNode.Constructor: makes a LayoutNode.
package unnamed;

public class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = LayoutNode::new;
}
