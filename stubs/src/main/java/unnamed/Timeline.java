// Stand-in for the timeline a Scheduler advances.
package unnamed;

public interface Timeline {
    void advance(int time);
}
