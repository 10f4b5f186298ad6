// Stand-in for Compose text's MultiParagraph.
package unnamed;

import java.util.ArrayList;

public abstract class MultiParagraph {
    public float width;
    public float height;
    public boolean exceededMaxLines;
    public ArrayList paragraphInfos;

    public abstract void paint(DrawCanvas canvas, BrushRef brush, float alpha, Shadow shadow, Decoration decoration, DrawStyle drawStyle);

    public static void paintWithBrush(MultiParagraph paragraph, DrawCanvas canvas, BrushRef brush, float alpha, Shadow shadow, Decoration decoration, DrawStyle drawStyle) {
        paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
    }
}
