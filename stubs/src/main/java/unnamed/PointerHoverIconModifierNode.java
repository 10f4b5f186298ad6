// Stand-in for Compose UI's PointerHoverIconModifierNode (the plain host shows no pointer, so displaying the icon does nothing).
package unnamed;

public final class PointerHoverIconModifierNode extends HoverIconModifierNode {
    public PointerHoverIconModifierNode(AndroidPointerIconType icon, Object overrideDescendants) {
        this.icon = icon;
    }

    @Override
    public void displayIconIfDescendantsDoNotHavePriority() {
    }
}
