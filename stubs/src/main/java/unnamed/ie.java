// Stand-in for androidx.collection's ArrayMap under its obfuscated name.
package unnamed;

import java.util.HashMap;

public final class ie extends HashMap<Object, Object> {
}
