// Stand-in for kotlin's FunctionReferenceImpl: a bound method reference.
package unnamed;

public abstract class FunctionHandle extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionHandle(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
