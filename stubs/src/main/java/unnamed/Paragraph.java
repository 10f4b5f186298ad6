// Stand-in for Compose text's AndroidParagraph.
package unnamed;

public abstract class Paragraph {
    public float height;

    public abstract void paint(DrawCanvas canvas, long color, Shadow shadow, Decoration decoration, DrawStyle drawStyle);
}
