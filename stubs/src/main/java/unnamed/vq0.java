// Stand-in for Compose UI's PointerHoverIconModifierNode base under its obfuscated name (x: the icon, y: hovered).
package unnamed;

public abstract class vq0 extends ModifierNode {
    public p9 x;
    public boolean y;

    /** Shows the icon while hovered. */
    public abstract void S0();
}
