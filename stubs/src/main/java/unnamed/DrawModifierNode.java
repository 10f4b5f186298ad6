// Stand-in for Compose UI's DrawModifierNode.draw.
package unnamed;

public interface DrawModifierNode {
    void draw(NodeDrawScope scope);
}
