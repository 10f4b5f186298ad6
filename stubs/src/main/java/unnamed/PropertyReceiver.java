// Stand-in for Compose UI's SemanticsConfiguration / SemanticsPropertyReceiver: key to value.
package unnamed;

import java.util.LinkedHashMap;

public class PropertyReceiver {
    public final LinkedHashMap<PropertyKey, Object> values = new LinkedHashMap<>();

    public void set(PropertyKey key, Object value) {
        values.put(key, value);
    }

    public Object get(PropertyKey key) {
        return values.get(key);
    }
}
