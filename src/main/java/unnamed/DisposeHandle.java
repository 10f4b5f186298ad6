package unnamed;

import java.util.Objects;

/**
 * What a disposable effect undoes when it leaves the composition. Kind 0 (a settings screen's,
 * keyed by a preference name): runs the callback when that preference changed while the screen
 * was shown. Kind 1 removes a lifecycle observer; kind 2 unregisters a saveable entry.
 */
public final class DisposeHandle implements DisposableResult {
    public final Object owner;
    public final Object key;
    public final Object value;
    public final int kind;
    private final Object initial;

    public DisposeHandle(Object owner, Object key, Object value, int kind) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.kind = kind;
        this.initial = kind == 0 ? ((AppSettings) owner).prefs.getAll().get(key) : null;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                if (!Objects.equals(initial, ((AppSettings) owner).prefs.getAll().get(key))) {
                    ((ClickAction) value).invoke();
                }
                break;
            case 1:
                ((LifecycleHost) owner).getLifecycle().removeObserver((LifecycleObserver) key);
                break;
            default:
                ((SaveableRegistry) owner).entries.remove(key);
                break;
        }
    }
}
