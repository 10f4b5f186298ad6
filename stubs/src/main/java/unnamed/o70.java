// Stand-in for kotlinx's Dispatchers.Default under its obfuscated name.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class o70 {
    public static final e40 a = new e40(Dispatchers.getDefault());
}
