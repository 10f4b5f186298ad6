// Stand-in for Compose UI's ModifierNodeElement with named members (see yl1).
package unnamed;

public abstract class NodeElement extends yl1 {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public final sl1 f() {
        return create();
    }

    @Override
    public final void g(sl1 node) {
        update((ModifierNode) node);
    }
}
