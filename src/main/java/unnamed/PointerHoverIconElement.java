package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries no state: the icon is always p9.DEFAULT and overrideDescendants always false, so all
 * instances are equal.
 */
public final class PointerHoverIconElement extends NodeElement {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointerHoverIconElement) {
            p9 icon = p9.DEFAULT;
            // Compares the shared icon with itself, so any two instances match.
            if (icon.equals(icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        return new e32(p9.DEFAULT, null);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        vq0 hoverNode = (e32) modifierNode;
        p9 icon = p9.DEFAULT;
        // Returns early when the node already has this icon, which skips S0.
        if (Intrinsics.areEqual(hoverNode.x, icon)) {
            return;
        }
        hoverNode.x = icon;
        // S0 runs only while hoverNode.y is set.
        if (hoverNode.y) {
            hoverNode.S0();
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (p9.DEFAULT.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + p9.DEFAULT + ", overrideDescendants=false)";
    }
}
