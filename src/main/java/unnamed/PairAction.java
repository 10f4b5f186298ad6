package unnamed;

import kotlin.Unit;

/**
 * Two-capture actions of the dialogs and screens: 25 the player-options dialog's confirm
 * (app, player state), 26 the setup screen's launch (launcher, context), 27 its app action (app,
 * context), 9 a framework text-menu action (nothing). The screen kinds are ScreenActions.pair.
 */
public final class PairAction implements ClickAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        ScreenActions.pair(kind, first, second);
        return Unit.INSTANCE;
    }
}
