package unnamed;

/** AnthemApp's components that need no application: 11 is the sleep-timer state. */
public final class StaticComponentProvider implements ClickAction {
    public final int index;

    public StaticComponentProvider(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return index == 11 ? new AutoStop() : null;
    }
}
