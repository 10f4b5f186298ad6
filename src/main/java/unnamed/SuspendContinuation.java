/*
 * Stores the resumed value in result and sets the high bit of resultState. It then re-enters
 * delegate.run with three null arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends CachingCoroutineContext {
    public final SuspendingOperation delegate;
    public Object result;
    public int resultState;

    public SuspendContinuation(SuspendingOperation delegate, CachingCoroutineContext context) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.resultState |= 0x80000000;
        return delegate.run(null, null, null, this);
    }
}
