// Stand-in for ComposeUiNode's setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) and the common alignments.
package unnamed;

public class NodeSetters {
    public static final NodeSetter SET_POLICY = new Setter(0);
    public static final NodeSetter SET_LOCALS = new Setter(1);
    public static final NodeSetter SET_KEY_HASH = new Setter(2);
    public static final NodeSetter SET_MODIFIER = new Setter(3);
    public static final NodeSetter measurePolicySetter = SET_POLICY;
    public static final NodeSetter localMapSetter = SET_LOCALS;
    public static final NodeSetter compositeKeyHashSetter = SET_KEY_HASH;
    public static final NodeSetter modifierSetter = SET_MODIFIER;

    /**
     * Compose's Start, CenterHorizontally, CenterVertically and Top are one-axis alignments, while
     * here each is a two-axis bias with 0 on the other axis, so CENTER_VERTICALLY is the same
     * object as CENTER.
     */
    public static final BiasAlignment START = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment CENTER_HORIZONTALLY = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CENTER_VERTICALLY = CENTER_HORIZONTALLY;
    public static final BiasAlignment TOP_ALIGNED = new BiasAlignment(0f, -1f);
    public static final BiasAlignment CENTER = CENTER_HORIZONTALLY;
    public static final BiasAlignment INNER_CENTER = CENTER_HORIZONTALLY;
    public static final BiasAlignment defaultAlignment = new BiasAlignment(-1f, -1f);

    /** The scope of Box, Row and Column content: align(modifier, alignment). */
    public static final NodeSetters BOX_SCOPE = new NodeSetters();

    public Modifier align(Modifier m, Object alignment) {
        return Modifiers.then(m, new Elements.Align(alignment));
    }

    static final class Setter implements NodeSetter {
        final int kind;

        Setter(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object node, Object value) {
            if (node instanceof LayoutNode) {
                LayoutNode n = (LayoutNode) node;
                switch (kind) {
                    case 0: n.setMeasurePolicy((MeasurePolicy) value); break;
                    case 1: n.locals = (CompositionLocalMap) value; break;
                    case 2: n.compositeKeyHash = (Integer) value; break;
                    default: n.setModifier((Modifier) value); break;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
