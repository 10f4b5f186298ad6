// Stand-in for Compose animation's ChangeSize (its alignment).
package unnamed;

public abstract class SizeChangeSpec {
    public AlignmentSpec alignment;
}
