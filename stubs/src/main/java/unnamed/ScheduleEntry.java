// Stand-in for the entry SchedulerCoroutine's other kinds run: its anchor and spec.
package unnamed;

public abstract class ScheduleEntry {
    public ScheduleAnchor anchor;
    public Object spec;
}
