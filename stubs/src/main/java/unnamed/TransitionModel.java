// Stand-in for Compose animation's Transition of an EnterExitState.
package unnamed;

public abstract class TransitionModel {
    public ReadableState targetState;

    public abstract Object currentState();

    public abstract TransitionSegment currentSegment();
}
