// Stand-in for Compose foundation's ScrollScope of a running scroll.
package unnamed;

public abstract class ScrollSession {
    public ScrollLogic logic;
}
