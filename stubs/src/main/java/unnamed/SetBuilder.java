// Stand-in for kotlin's SetBuilder (buildSet).
package unnamed;

import java.util.LinkedHashSet;

public final class SetBuilder extends LinkedHashSet<Object> {
}
