// Stand-in for Compose foundation's UnspecifiedConstraintsNode (minWidth, minHeight in dp; not applied by the plain renderer).
package unnamed;

public final class FloatPairNode extends ModifierNode {
    public float x;
    public float y;
}
