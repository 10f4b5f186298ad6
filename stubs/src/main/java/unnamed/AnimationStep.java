// Stand-in for Compose animation's AnimationScope: one frame of a running animation.
package unnamed;

public abstract class AnimationStep {
    public ValueState valueState;
    public TargetAnimation animation;
    public Object velocityVector;

    public abstract void cancel();
}
