// Stand-in for Compose animation's Transition.Segment.
package unnamed;

public interface TransitionSegment {
    boolean matches(Object initialState, Object targetState);
}
