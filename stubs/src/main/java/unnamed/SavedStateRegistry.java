// Stand-in for androidx.savedstate's SavedStateRegistry: values saved with the activity's instance state.
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * The values stay in this process: the bundle carries only a token. That covers recreation after a
 * configuration change, which is what the app needs.
 */
public final class SavedStateRegistry {
    private static final String TOKEN = "unnamed.SavedStateRegistry";
    private static final Map<String, Map<String, Object>> KEPT = new HashMap<>();
    private Map<String, Object> restored = new HashMap<>();
    private final Map<String, Supplier<Object>> providers = new HashMap<>();

    public Object consumeRestoredStateForKey(String key) {
        return restored.remove(key);
    }

    public void registerSavedStateProvider(String key, Supplier<Object> provider) {
        providers.put(key, provider);
    }

    public void unregisterSavedStateProvider(String key) {
        providers.remove(key);
    }

    void performRestore(Bundle state) {
        String token = state != null ? state.getString(TOKEN) : null;
        Map<String, Object> kept = token != null ? KEPT.remove(token) : null;
        restored = kept != null ? kept : new HashMap<>();
    }

    void performSave(Bundle out) {
        Map<String, Object> values = new HashMap<>(restored);
        providers.forEach((key, p) -> values.put(key, p.get()));
        String token = UUID.randomUUID().toString();
        KEPT.put(token, values);
        out.putString(TOKEN, token);
    }
}
