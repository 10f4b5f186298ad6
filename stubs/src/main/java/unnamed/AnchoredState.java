// Stand-in for Compose foundation's AnchoredDraggableState.
package unnamed;

public abstract class AnchoredState {
    public ReadableState targetValue;
    public DeltaSink dragScope;

    public abstract DragAnchors getAnchors();

    public abstract float requireOffset();

    public abstract float newOffsetForDelta(float delta);
}
