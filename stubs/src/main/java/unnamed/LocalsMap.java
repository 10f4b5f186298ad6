// Stand-in for Compose's PersistentCompositionLocalMap: an immutable map of provided locals.
package unnamed;

import java.util.HashMap;

public final class LocalsMap implements CompositionLocalMap {
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());
    private final HashMap<CompositionKey, Object> values;

    private LocalsMap(HashMap<CompositionKey, Object> values) {
        this.values = values;
    }

    @Override
    public Object read(CompositionKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }

    public LocalsMap with(ProvidedValue... provided) {
        HashMap<CompositionKey, Object> next = new HashMap<>(values);
        for (ProvidedValue p : provided) {
            next.put(p.local, p.value);
        }
        return new LocalsMap(next);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalsMap && ((LocalsMap) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
