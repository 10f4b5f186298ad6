// Stand-in for Compose UI's CanvasDrawScope.DrawParams.
package unnamed;

public abstract class DrawParams {
    public DensityRef density;
    public DirectionRef layoutDirection;
}
