// Stand-in for Compose animation's graphics-layer block of an enter/exit (alpha, scale, origin; not applied by the plain renderer).
package unnamed;

public final class LayerBlock {
    public final LayerSpec spec;
    public final AnimatedValue alpha;
    public final AnimatedValue scale;
    public final AnimatedValue origin;

    public LayerBlock(LayerSpec spec, AnimatedValue alpha, AnimatedValue scale, AnimatedValue origin) {
        this.spec = spec;
        this.alpha = alpha;
        this.scale = scale;
        this.origin = origin;
    }
}
