// Stand-in for Compose animation's Transition.DeferredAnimation (animate(transitionSpec, target, velocity, targetValueByState)).
package unnamed;

public interface TransitionAnimation {
    AnimatedValue animate(Object transitionSpec, Object target, Object velocity, Object targetValueByState);
}
