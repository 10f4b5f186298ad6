// Stand-in for Compose animation's transition-spec lambdas of an enter/exit (scale; origin and offset are fixed).
package unnamed;

public final class SpecSelector {
    public static final SpecSelector forOrigin = new SpecSelector(null, null);
    public static final SpecSelector forOffset = new SpecSelector(null, null);
    public final EnterSpec enter;
    public final ExitSpec exit;

    public SpecSelector(EnterSpec enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
