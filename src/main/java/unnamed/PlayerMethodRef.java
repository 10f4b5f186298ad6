/*
 * Runs one PlayerController command on the bound receiver, chosen by kind: 9 toggles shuffle, 10
 * goes to the previous item, 11 and 14 play or pause, 12 and 15 skip to the next, and any other
 * kind cycles repeat; it always returns Unit.
 */
package unnamed;

/** NowPlayingUi's bound references to PlayerController's no-argument commands (controller::next...). */
public final class PlayerMethodRef extends FunctionHandle implements ClickAction {
    public final int kind;

    public PlayerMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlayerController controller = (PlayerController) getBoundReceiver();
        switch (kind) {
            case 9 -> controller.toggleShuffle();
            case 10 -> controller.previous();
            case 11, 14 -> controller.playPause();
            case 12, 15 -> controller.next();
            default -> controller.cycleRepeat();
        }
        return kotlin.Unit.INSTANCE;
    }
}
