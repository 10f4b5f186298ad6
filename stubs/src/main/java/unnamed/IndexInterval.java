// Stand-in for Compose foundation's LazyLayoutBeyondBoundsInfo.Interval.
package unnamed;

public abstract class IndexInterval {
    public int start;
    public int end;
}
