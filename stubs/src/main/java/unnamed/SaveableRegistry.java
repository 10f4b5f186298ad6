// Stand-in for Compose runtime's SaveableStateHolderImpl (its registries and pending states).
package unnamed;

import java.util.Map;

public abstract class SaveableRegistry {
    public KeyedMap entries;
    public Map pending;
}
