package unnamed;

/** The sleep timer is off. */
public final class AutoStopIdle {
    public static final AutoStopIdle INSTANCE = new AutoStopIdle();

    private AutoStopIdle() {
    }
}
