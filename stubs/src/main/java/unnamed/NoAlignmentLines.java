// Stand-in for Compose's empty alignment-line map.
package unnamed;

import java.util.Map;

public final class NoAlignmentLines {
    public static final Map instance = EmptyMap.INSTANCE;

    private NoAlignmentLines() {
    }
}
