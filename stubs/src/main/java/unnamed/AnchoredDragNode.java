// Stand-in for Compose foundation's AnchoredDraggable offset node.
package unnamed;

public abstract class AnchoredDragNode {
    public AnchoredState state;
    public LayoutOrientation orientation;
}
