// Stand-in for kotlinx's Dispatchers.IO instance.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class SerialContext extends TaskDispatcher {
    public static final SerialContext INSTANCE = new SerialContext();

    private SerialContext() {
        super(Dispatchers.getIO());
    }
}
