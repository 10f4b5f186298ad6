// Stand-in for Compose UI's ModifierNodeElement: create() makes the node, update() updates it.
// The plain node has no node chain: the element makes its node once and hands on the hooks it implements.
package unnamed;

public abstract class NodeElement implements ModifierElement, ParentDataHook, NodeAttachHook {
    private ModifierNode node;

    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    final ModifierNode node() {
        if (node == null) {
            node = create();
        } else {
            update(node);
        }
        return node;
    }

    @Override
    public void applyParentData(ChildLayoutData data) {
        if (node() instanceof ParentDataHook hook) {
            hook.applyParentData(data);
        }
    }

    @Override
    public void attach(LayoutNode layoutNode) {
        ModifierNode n = node();
        n.layoutNode = layoutNode;
        if (n instanceof NodeAttachHook hook) {
            hook.attach(layoutNode);
        }
    }
}
