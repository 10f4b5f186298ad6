// Stand-in for kotlinx's EventLoop DelayedTask: a runnable due at a time.
package unnamed;

public abstract class TimedTask implements Runnable {
    public final long time;

    public TimedTask(long time) {
        this.time = time;
    }
}
