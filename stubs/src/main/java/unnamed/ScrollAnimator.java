// Stand-in for Compose foundation's ContentInViewNode, as its bring-into-view animation sees it.
package unnamed;

public abstract class ScrollAnimator {
    public boolean reverseDirection;
    public ScrollLogic scrollLogic;
}
