package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries no state: the icon is always AndroidPointerIconType.DEFAULT and overrideDescendants
 * always false, so all instances are equal.
 */
public final class PointerHoverIconElement extends NodeElement {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointerHoverIconElement) {
            AndroidPointerIconType icon = AndroidPointerIconType.DEFAULT;
            // Compares the shared icon with itself, so any two instances match.
            if (icon.equals(icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        return new PointerHoverIconModifierNode(AndroidPointerIconType.DEFAULT, null);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        HoverIconModifierNode hoverNode = (PointerHoverIconModifierNode) modifierNode;
        AndroidPointerIconType icon = AndroidPointerIconType.DEFAULT;
        // Returns early when the node already has this icon, which skips
        // displayIconIfDescendantsDoNotHavePriority.
        if (Intrinsics.areEqual(hoverNode.icon, icon)) {
            return;
        }
        hoverNode.icon = icon;
        // displayIconIfDescendantsDoNotHavePriority runs only while
        // hoverNode.cursorInBoundsOfNode is set.
        if (hoverNode.cursorInBoundsOfNode) {
            hoverNode.displayIconIfDescendantsDoNotHavePriority();
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (AndroidPointerIconType.DEFAULT.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + AndroidPointerIconType.DEFAULT + ", overrideDescendants=false)";
    }
}
