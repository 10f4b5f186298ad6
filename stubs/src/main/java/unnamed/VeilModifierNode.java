// Stand-in for Compose animation's veil node (holds the element's values; the plain renderer draws no veil).
package unnamed;

public final class VeilModifierNode extends ModifierNode {
    public VeilAnimation veilAnimation;
    public EnterTransition enter;
    public ExitTransition exit;
    public MutableTransformState mutableTransformState;
}
