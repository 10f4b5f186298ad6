/*
 * A timed task that, when run, resumes its pending continuation on the scheduler loop it was
 * created with; toString appends that continuation.
 */
package unnamed;

public final class DispatchTask extends TimedTask {
    public final PendingContinuation dispatcher;
    public final TaskLoop scheduler;

    public DispatchTask(TaskLoop scheduler, long timeMillis, PendingContinuation dispatcher) {
        super(timeMillis);
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        dispatcher.resumeIn(scheduler);
    }

    @Override
    public final String toString() {
        return super.toString() + dispatcher;
    }
}
