// Stand-in for Compose animation's veil node (holds the element's values; the plain renderer draws no veil).
package unnamed;

public final class VeilModifierNode extends ModifierNode {
    public VeilAnimation veilAnimation;
    public yd0 enter;
    public nf0 exit;
    public MutableTransformState mutableTransformState;
}
