// Stand-in for the holder whose payload ModeRunnable's tasks run on.
package unnamed;

public abstract class PayloadHolder {
    public Object payload;
}
