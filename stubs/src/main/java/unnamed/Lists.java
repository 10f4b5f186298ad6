// Stand-in for kotlin's listOf(vararg).
package unnamed;

import java.util.List;

public final class Lists {
    public static List of(Object[] items) {
        return ListFactory.listOf(items);
    }
}
