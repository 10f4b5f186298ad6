// Stand-in for Compose foundation's draggable target (kind 0: an AnchoredState; others: a DeltaSink).
package unnamed;

public abstract class DragTarget {
    public int kind;
    public Object target;
}
