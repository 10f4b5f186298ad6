// Stand-in for Compose animation's EnterTransition.
package unnamed;

public abstract class EnterTransition {
    public TransitionData data;
}
