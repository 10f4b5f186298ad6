// Stand-in for media3's Timeline.Period.
package unnamed;

public final class PeriodInfo {
    public Object uid;
    public int windowIndex;
}
