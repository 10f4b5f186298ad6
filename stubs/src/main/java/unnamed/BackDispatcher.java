// Stand-in for androidx.activity's OnBackPressedDispatcher: the newest enabled callback takes back.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BackDispatcher {
    private final ArrayList<Entry> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** A registered back action; enabled ones are asked newest first. */
    public static final class Entry {
        public boolean enabled = true;
        public Function0 onBack;

        public Entry(Function0 onBack) {
            this.onBack = onBack;
        }
    }

    public void add(Entry callback) {
        callbacks.add(callback);
    }

    public void remove(Entry callback) {
        callbacks.remove(callback);
    }

    public boolean hasEnabledCallbacks() {
        for (Entry c : callbacks) {
            if (c.enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no enabled callback, a null fallback throws here; androidx accepts a null fallback and
     * then does nothing.
     */
    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Entry c = callbacks.get(i);
            if (c.enabled) {
                c.onBack.invoke();
                return;
            }
        }
        fallback.run();
    }
}
