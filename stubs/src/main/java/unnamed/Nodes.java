// Stand-in for Compose's ComposeNode/ReusableComposeNode: emits a LayoutNode with a policy and a modifier.
package unnamed;

import kotlin.Unit;

final class Nodes {
    static final NodeFactory FACTORY = LayoutNode::new;
    static final NodeSetter POLICY = (n, v) -> {
        ((LayoutNode) n).setMeasurePolicy((MeasurePolicy) v);
        return Unit.INSTANCE;
    };
    static final NodeSetter MODIFIER = (n, v) -> {
        ((LayoutNode) n).setModifier((Modifier) v);
        return Unit.INSTANCE;
    };

    private Nodes() {
    }

    /** Opens a node group (close it with end) whose view takes policy and modifier when they changed. */
    static void start(CompositionHandle c, MeasurePolicy policy, Modifier modifier) {
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(FACTORY);
        } else {
            c.useNode();
        }
        if (c.changed(policy)) {
            c.apply(policy, POLICY);
        }
        Modifier m = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (c.changed(m)) {
            c.apply(m, MODIFIER);
        }
    }

    static void end(CompositionHandle c) {
        c.endGroup(true);
    }

    /** A node without children. */
    static void leaf(CompositionHandle c, MeasurePolicy policy, Modifier modifier) {
        start(c, policy, modifier);
        end(c);
    }
}
