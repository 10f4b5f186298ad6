// Stand-in for the source of a ScheduleAnchor's delay.
package unnamed;

public interface DelaySource {
    int delay();
}
