// Stand-in for Compose text's TextLayoutResult.
package unnamed;

public abstract class TextLayout {
    public LayoutInput input;
    public MultiParagraph multiParagraph;
    /** IntSize packed: width high, height low. */
    public long size;

    public abstract PathWrapper getPathForRange(int start, int end);
}
