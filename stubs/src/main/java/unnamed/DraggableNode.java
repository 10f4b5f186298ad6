// Stand-in for Compose foundation's DraggableNode.
package unnamed;

public abstract class DraggableNode {
    public boolean reverseDirection;
}
