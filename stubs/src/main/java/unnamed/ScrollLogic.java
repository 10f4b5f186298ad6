// Stand-in for Compose foundation's ScrollingLogic.
package unnamed;

public abstract class ScrollLogic {
    public Object scrollSource;

    public abstract long toOffset(float delta);

    public abstract float reverse(float delta);

    public abstract float toFloat(long offset);

    public abstract long performScroll(Object source, long offset, int kind);
}
