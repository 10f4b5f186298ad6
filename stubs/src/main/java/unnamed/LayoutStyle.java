// Stand-in for Compose text's TextStyle as a laid-out text keeps it (its span style).
package unnamed;

public abstract class LayoutStyle {
    public SpanStyle spanStyle;

    public abstract long getColor();
}
