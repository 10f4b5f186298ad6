package unnamed;

import java.util.Collections;

import kotlin.Unit;

/**
 * Sets one main-screen state: 16-18, 20 and 21 show a screen or dialog (true), 19 starts a new
 * playlist with no tracks, 22 and 29 close (false), 23-28 close a dialog (null).
 */
public final class StateAction implements ClickAction {
    public final ObservedState state;
    public final int kind;

    public StateAction(ObservedState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value;
        if (kind == 19) {
            value = Collections.emptyList();
        } else if (kind == 22 || kind == 29) {
            value = false;
        } else if (kind >= 23) {
            value = null;
        } else {
            value = true;
        }
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
