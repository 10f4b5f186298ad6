// Stand-in for Compose animation's Animatable, as its bounds clamp (MultiCaseSuspendLambda case 0) sees it.
package unnamed;

public abstract class AnimatableValue {
    public AnimationResultState internalState;

    public abstract Object clamp(Object value);
}
