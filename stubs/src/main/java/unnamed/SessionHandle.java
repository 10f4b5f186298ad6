// Stand-in for Guava's ListenableFuture of a media3 MediaController (MediaController.Builder.buildAsync).
package unnamed;

import java.util.ArrayList;

public final class SessionHandle {
    public ServiceBinder value;
    public boolean cancelled;
    final ArrayList<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) {
        if (value != null) {
            listener.run();
        } else {
            listeners.add(listener);
        }
    }

    /**
     * Returns null while pending, where a Future's get blocks until done.
     */
    public ServiceBinder get() {
        return value;
    }

    void set(ServiceBinder controller) {
        value = controller;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
