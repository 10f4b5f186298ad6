// Stand-in for Compose text's TextLayoutResult under another name (see TextLayoutData).
package unnamed;

public abstract class TextLayout extends TextLayoutData {
    public LayoutInput input;
    public MultiParagraph multiParagraph;
    /** IntSize packed: width high, height low. */
    public long size;

    public abstract PathWrapper getPathForRange(int start, int end);
}
