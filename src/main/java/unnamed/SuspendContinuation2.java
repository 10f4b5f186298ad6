/*
 * Continuation frame for a wait on the owner: invokeSuspend stores the resumed value, sets label's
 * sign bit, and calls owner.waitFor(0L, this) again.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationFrame {
    public PendingItem frame;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation2(SuspendOwner owner, ContinuationFrame parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        result = p0;
        label |= Integer.MIN_VALUE;
        return owner.waitFor(0L, this);
    }
}
