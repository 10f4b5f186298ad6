// Stand-in for kotlinx's Dispatchers (IO).
package unnamed;

public final class WorkDispatchers {
    public static final TaskDispatcher BACKGROUND = SerialContext.INSTANCE;
}
