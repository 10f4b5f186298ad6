// Stand-in for Compose's LayoutModifierNode: a modifier that measures the rest of its node.
package unnamed;

public interface LayoutModifier {
    /** measurable is what follows this modifier in its node: the next modifiers, then the children. */
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
