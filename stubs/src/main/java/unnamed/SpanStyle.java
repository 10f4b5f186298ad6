// Stand-in for Compose text's SpanStyle.
package unnamed;

public abstract class SpanStyle {
    public Decoration decoration;
    public ForegroundStyle foreground;
    public Shadow shadow;
    public DrawStyle drawStyle;
}
