// Stand-in for the constant key (Unit) that pointerInput calls pass.
package unnamed;

public final class Dispatcher {
    public static final Dispatcher INSTANCE = new Dispatcher();
}
