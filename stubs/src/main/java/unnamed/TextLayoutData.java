// Stand-in for Compose UI's TextLayoutResult (TextLayout is the same, with its input and size).
package unnamed;

public abstract class TextLayoutData {
    public MultiParagraph paragraphs;

    public abstract int lineStartOf(int line);

    public abstract TextDirectionKind paragraphDirectionAt(int offset);
}
