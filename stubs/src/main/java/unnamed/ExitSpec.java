// Stand-in for Compose animation's ExitTransition with its data (see nf0).
package unnamed;

public abstract class ExitSpec extends nf0 {
    public TransitionData data;
}
