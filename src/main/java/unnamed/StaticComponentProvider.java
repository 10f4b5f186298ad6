package unnamed;

/** AnthemApp's components that need no application: 11 is the sleep-timer state. */
public final class StaticComponentProvider implements gm0 {
    public final int index;

    public StaticComponentProvider(int index) {
        this.index = index;
    }

    @Override
    public Object a() {
        return index == 11 ? new AppRepository() : null;
    }
}
