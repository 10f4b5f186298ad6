package unnamed;

import kotlin.Unit;

/** Puts its argument into a state: 16 the playlist to rename, 17 the playlist to delete. */
public final class StateValueAction implements Action1 {
    public final ObservedState state;
    public final int kind;

    public StateValueAction(ObservedState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
