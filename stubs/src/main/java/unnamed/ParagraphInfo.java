// Stand-in for Compose text's ParagraphInfo.
package unnamed;

public abstract class ParagraphInfo {
    public Paragraph paragraph;
}
