// Stand-in for Compose UI's GlobalPositionAwareModifierNode, as a text field's layout result arrives.
package unnamed;

public interface PositionAwareNode {
    void setTextLayoutResult(LayoutResult value);
}
