// Stand-in for the owner whose timeline SchedulerCoroutine kind 0 advances.
package unnamed;

public abstract class Scheduler {
    public Timeline timeline;
}
