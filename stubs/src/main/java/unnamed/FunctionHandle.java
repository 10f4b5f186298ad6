// Stand-in for kotlin's FunctionReferenceImpl: a bound method reference. Not a subclass of it, whose
// raw kotlin.Function would clash with FunctionType's kotlin.Function<Object> in a subclass that is
// also a ClickAction or Func1.
package unnamed;

public abstract class FunctionHandle {
    private final Object receiver;

    public FunctionHandle(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    public Object getBoundReceiver() {
        return receiver;
    }
}
