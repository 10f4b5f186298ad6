// Stand-in for LifecycleEventEffect's observer (calls onEvent on its event).
package unnamed;

public final class LifecycleCallback implements LifecycleObserver {
    public final LifecycleEventRef event;
    public final ObjectHolder latest;
    public final Func1 onEvent;

    public LifecycleCallback(LifecycleEventRef event, ObjectHolder latest, Func1 onEvent) {
        this.event = event;
        this.latest = latest;
        this.onEvent = onEvent;
    }
}
