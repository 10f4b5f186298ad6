/*
 * A bound reference whose invoke unboxes any Number to a long and calls seekTo on the bound
 * PlayerController.
 */
package unnamed;

/** NowPlayingUi's bound reference controller::seekTo: gets the target position in ms. */
public final class FunctionRef1 extends FunctionHandle implements Action1 {
    /**
     * kind is accepted but never passed on or stored.
     */
    public FunctionRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object positionMs) {
        ((PlayerController) getBoundReceiver()).seekTo(((Number) positionMs).longValue());
        return kotlin.Unit.INSTANCE;
    }
}
