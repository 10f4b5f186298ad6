// Stand-in for Compose animation's alpha transition-spec lambda of an enter/exit.
package unnamed;

public final class AlphaTargetFn {
    public final EnterSpec enter;
    public final ExitSpec exit;

    public AlphaTargetFn(EnterSpec enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
