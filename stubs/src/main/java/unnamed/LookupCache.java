// Stand-in for androidx.collection's ArrayMap as VersionedParcel's method and class caches.
package unnamed;

import java.util.HashMap;

public final class LookupCache extends HashMap<Object, Object> {
}
