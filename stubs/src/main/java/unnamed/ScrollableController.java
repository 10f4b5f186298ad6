// Stand-in for Compose foundation's ScrollableState.
package unnamed;

public interface ScrollableController {
    boolean isActive();

    float mapFloat(float delta);

    Object runSession(LockPriority priority, BinaryFunction block, ContinuationBase continuation);
}
