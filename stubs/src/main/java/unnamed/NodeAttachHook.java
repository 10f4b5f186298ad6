// Stand-in for Compose's modifier nodes that act on their layout node (click, semantics, pointer input).
package unnamed;

/** Called, in chain order, each time the node gets a new modifier, after the node cleared the old hooks' effects. */
public interface NodeAttachHook {
    void attach(LayoutNode node);
}
