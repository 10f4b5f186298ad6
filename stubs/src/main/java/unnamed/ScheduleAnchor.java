// Stand-in for the anchor a ScheduleEntry runs at (offset by its source's delay).
package unnamed;

public abstract class ScheduleAnchor {
    public DelaySource source;

    public abstract void runAt(int time, Object spec);
}
