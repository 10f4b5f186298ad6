// Stand-in for androidx.lifecycle's ViewModelStore: objects kept over recreation, cleared when the activity finishes.
package unnamed;

import java.util.HashMap;

public final class ViewModelStore {
    public final HashMap<String, Object> values = new HashMap<>();

    public void clear() {
        for (Object v : values.values()) {
            if (v instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) v).close();
                } catch (Exception ignored) {
                    // a failing close does not stop the others
                }
            }
        }
        values.clear();
    }
}
