// Stand-in for Compose's SaveableStateRegistry: values kept by key over activity recreation.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class SavedValues {
    /** The registry that rememberSaveable reads; a ComposeHostView provides its own. */
    public static final ProvidableLocal LOCAL = new ProvidableLocal(null);

    private final Map<String, List<Object>> restored;
    private final Map<String, List<Supplier<Object>>> providers = new HashMap<>();

    public SavedValues(Map<String, List<Object>> restored) {
        this.restored = restored != null ? new HashMap<>(restored) : new HashMap<>();
    }

    /** The next value saved under key, or null. */
    public Object consume(String key) {
        List<Object> values = restored.get(key);
        return values == null || values.isEmpty() ? null : values.remove(0);
    }

    /**
     * The key is not checked here, unlike Compose, which rejects an empty or blank key.
     */
    public void register(String key, Supplier<Object> provider) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
    }

    public void unregister(String key, Supplier<Object> provider) {
        List<Supplier<Object>> list = providers.get(key);
        if (list != null) {
            list.remove(provider);
        }
    }

    /**
     * Every value goes in as given, with no canBeSaved check, unlike Compose, which throws for a
     * value it cannot save.
     */
    public Map<String, List<Object>> save() {
        Map<String, List<Object>> out = new HashMap<>();
        providers.forEach((key, list) -> {
            List<Object> values = new ArrayList<>();
            for (Supplier<Object> p : list) {
                values.add(p.get());
            }
            out.put(key, values);
        });
        return out;
    }
}
