// Stand-in for Compose animation's AnimationState: the value an animation writes.
package unnamed;

public abstract class AnimationResultState {
    public ValueState valueState;
}
