// Stand-in for Compose foundation's UnspecifiedConstraintsNode (minWidth, minHeight in dp; not applied by the plain renderer).
package unnamed;

public final class FloatPairNode extends sl1 {
    public float x;
    public float y;
}
