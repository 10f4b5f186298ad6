// Stand-in for kotlinx's Dispatchers.Main under its obfuscated name.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class pa1 {
    public static final e40 a = new e40(Dispatchers.getMain());
}
