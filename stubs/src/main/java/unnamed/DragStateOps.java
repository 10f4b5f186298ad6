// Stand-in for Compose foundation's AnchoredDragScope.dragTo.
package unnamed;

public final class DragStateOps {
    private DragStateOps() {
    }

    public static void dispatchDelta(DeltaSink scope, float offset) {
        scope.onDelta(offset);
    }
}
