// Stand-in for kotlin's EmptyList.
package unnamed;

import java.util.List;

public final class EmptyCollection {
    public static final List instance = EmptyItems.INSTANCE;
}
