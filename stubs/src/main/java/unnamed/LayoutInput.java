// Stand-in for Compose text's TextLayoutInput.
package unnamed;

public abstract class LayoutInput {
    public LayoutStyle style;
    public int overflow;
}
