// Stand-in for Compose UI's LayoutNodeDrawScope.
package unnamed;

public abstract class NodeDrawScope {
    public CanvasDrawScope canvasScope;
    public DrawNodeRef drawNode;

    public abstract float toPx(float dp);

    public abstract LayoutDirectionMode getLayoutDirection();

    public abstract void drawContent();
}
