// Stand-in for Compose UI's CanvasDrawScope.
package unnamed;

public abstract class CanvasDrawScope {
    public DrawContext drawContext;
    public DrawParams drawParams;

    public abstract long getSize();
}
