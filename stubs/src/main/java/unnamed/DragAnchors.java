// Stand-in for Compose foundation's DraggableAnchors.
package unnamed;

public interface DragAnchors {
    float positionOf(Object value);
}
