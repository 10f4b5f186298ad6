/*
 * A modifier element that holds an x and y pair and writes both onto a FloatPairNode, both when it
 * creates a node and when it updates one.
 */
package unnamed;

/**
 * Equality has no identity shortcut; both coordinates must pass Dp.equals.
 */
final class FloatPairElement extends NodeElement {
    public final float x;
    public final float y;

    public FloatPairElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatPairElement) {
            FloatPairElement floatPairElement = (FloatPairElement) obj;
            if (Dp.equals(this.x, floatPairElement.x) && Dp.equals(this.y, floatPairElement.y)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        FloatPairNode floatPairNode = new FloatPairNode();
        floatPairNode.x = this.x;
        floatPairNode.y = this.y;
        return floatPairNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        FloatPairNode floatPairNode = (FloatPairNode) modifierNode;
        floatPairNode.x = this.x;
        floatPairNode.y = this.y;
    }

    @Override
    public final int hashCode() {
        // x is weighted by 31, so swapping x and y usually changes the hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }
}
