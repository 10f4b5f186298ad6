// Stand-in for Compose UI's HoverIconModifierNode, the base of PointerHoverIconModifierNode.
package unnamed;

public abstract class HoverIconModifierNode extends ModifierNode {
    public AndroidPointerIconType icon;
    public boolean cursorInBoundsOfNode;

    /** Shows the icon while hovered. */
    public abstract void displayIconIfDescendantsDoNotHavePriority();
}
