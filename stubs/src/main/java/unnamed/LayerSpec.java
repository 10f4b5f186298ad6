// Stand-in for Compose animation's TransformOrigin/scale spec of an enter/exit (GraphicsLayerBlockForEnterExit's data).
package unnamed;

public abstract class LayerSpec {
    public float enterValue;
    public float exitValue;
    public PivotSpec pivot;
    public long targetOrigin;
    public long targetOffset;

    public abstract boolean isSet();
}
