package unnamed;

/** A control row's content colours, enabled and disabled. */
public final class ControlColors {
    public final long enabled;
    public final long disabled;

    public ControlColors(long enabled, long disabled) {
        this.enabled = enabled;
        this.disabled = disabled;
    }
}
