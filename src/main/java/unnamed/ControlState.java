package unnamed;

/** A control row's state: whether it can be used. */
public final class ControlState {
    public final boolean enabled;

    public ControlState(boolean enabled) {
        this.enabled = enabled;
    }
}
