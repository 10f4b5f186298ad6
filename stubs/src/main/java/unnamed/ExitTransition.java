// Stand-in for Compose animation's ExitTransition.
package unnamed;

public abstract class ExitTransition {
    public TransitionData data;
}
