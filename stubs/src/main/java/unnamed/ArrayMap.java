// Stand-in for androidx.collection's ArrayMap.
package unnamed;

import java.util.HashMap;

public final class ArrayMap extends HashMap<Object, Object> {
}
