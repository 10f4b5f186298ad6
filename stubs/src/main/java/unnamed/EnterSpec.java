// Stand-in for Compose animation's EnterTransition with its data (see yd0).
package unnamed;

public abstract class EnterSpec extends yd0 {
    public TransitionData data;
}
