// Stand-in for Compose UI's PointerHoverIconModifierNode (the plain host shows no pointer, so displaying the icon does nothing).
package unnamed;

public final class e32 extends vq0 {
    public e32(p9 icon, Object overrideDescendants) {
        this.x = icon;
    }

    @Override
    public void S0() {
    }
}
