// Stand-in for androidx.lifecycle's LifecycleRegistry: the state of an owner, told to LifecycleCallbacks observers.
package unnamed;

import java.util.ArrayList;

public final class Lifecycle {
    /** 0 initialized, 1 created, 2 started, 3 resumed, -1 destroyed. */
    private int state;
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public int getState() {
        return state;
    }

    public boolean isAtLeastStarted() {
        return state >= 2;
    }

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        if (state >= 2 && observer instanceof LifecycleCallbacks) {
            ((LifecycleCallbacks) observer).onStart(owner);
        }
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /** Moves to state and tells the observers about a start, a stop or the end. */
    public void moveTo(int next) {
        int old = state;
        state = next;
        for (LifecycleObserver o : new ArrayList<>(observers)) {
            if (!(o instanceof LifecycleCallbacks)) {
                continue;
            }
            LifecycleCallbacks c = (LifecycleCallbacks) o;
            if (old < 2 && next >= 2) {
                c.onStart(owner);
            } else if (old >= 2 && next < 2) {
                c.onStop(owner);
            }
            if (next < 0) {
                c.onDestroy(owner);
            }
        }
    }
}
