/*
 * A modifier element that carries a size and an enabled flag. equals and hashCode both cover
 * exactly these two fields.
 */
package unnamed;

/**
 * create builds a fresh node from size and enabled. update writes the same two values into an
 * existing node.
 */
public class FloatBooleanElement extends NodeElement {
    public final boolean enabled;
    public final float size;

    public FloatBooleanElement(float size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        FloatBooleanElement element = null;
        if (this == other) {
            return true;
        }
        if (other instanceof FloatBooleanElement) {
            element = (FloatBooleanElement) other;
        }
        if (element == null) {
            return false;
        }
        // NaN never compares equal with !=, so an element with a NaN size equals only itself,
        // through the identity check.
        if (size != element.size) {
            return false;
        }
        return enabled == element.enabled;
    }

    @Override
    public final ModifierNode create() {
        FloatBooleanNode node = new FloatBooleanNode();
        node.size = size;
        node.enabled = enabled;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        FloatBooleanNode floatBooleanNode = (FloatBooleanNode) node;
        floatBooleanNode.size = size;
        floatBooleanNode.enabled = enabled;
    }

    @Override
    public final int hashCode() {
        // Size is weighted by 31 before the flag's hash is added.
        return Boolean.hashCode(enabled) + (Float.hashCode(size) * 31);
    }
}
