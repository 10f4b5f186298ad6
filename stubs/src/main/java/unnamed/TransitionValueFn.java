// Stand-in for Compose animation's target-value-by-state lambda of an enter/exit alpha.
package unnamed;

public final class TransitionValueFn {
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final LayerSpec spec;
    public final int kind;

    public TransitionValueFn(EnterSpec enter, ExitSpec exit, LayerSpec spec, int kind) {
        this.enter = enter;
        this.exit = exit;
        this.spec = spec;
        this.kind = kind;
    }
}
