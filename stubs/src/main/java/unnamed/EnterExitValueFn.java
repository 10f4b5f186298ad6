// Stand-in for Compose animation's target-value-by-state lambdas of an enter/exit scale and origin.
package unnamed;

public final class EnterExitValueFn {
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final LayerSpec spec;
    public final int kind;

    public EnterExitValueFn(EnterSpec enter, ExitSpec exit, LayerSpec spec, int kind) {
        this.enter = enter;
        this.exit = exit;
        this.spec = spec;
        this.kind = kind;
    }
}
