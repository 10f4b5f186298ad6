// Stand-in for Compose UI's ModifierNodeElement (obfuscated yl1): f() creates the node, g() updates it.
// The plain node has no node chain: the element makes its node once and hands on the hooks it implements.
package unnamed;

public abstract class yl1 implements ModifierElement, ParentDataHook, NodeAttachHook {
    private sl1 node;

    public abstract sl1 f();

    public abstract void g(sl1 node);

    final sl1 node() {
        if (node == null) {
            node = f();
        } else {
            g(node);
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
        sl1 n = node();
        n.layoutNode = layoutNode;
        if (n instanceof NodeAttachHook hook) {
            hook.attach(layoutNode);
        }
    }
}
