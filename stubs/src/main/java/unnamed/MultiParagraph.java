// Stand-in for Compose text's MultiParagraph.
package unnamed;

import java.util.ArrayList;

public abstract class MultiParagraph {
    public float width;
    public float height;
    public boolean exceededMaxLines;
    public ArrayList paragraphInfos;
    public int lineCount;

    public abstract void paint(DrawCanvas canvas, BrushRef brush, float alpha, Shadow shadow, Decoration decoration, DrawStyle drawStyle);

    public abstract int lineEnd(int line, boolean visibleEnd);

    public abstract int lineForOffset(int offset);

    public abstract float lineTop(int line);

    public abstract int lineForVerticalPosition(float y);

    public static void paintWithBrush(MultiParagraph paragraph, DrawCanvas canvas, BrushRef brush, float alpha, Shadow shadow, Decoration decoration, DrawStyle drawStyle) {
        paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
    }
}
