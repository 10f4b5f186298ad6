package unnamed;

import kotlin.Unit;

/** Closes a screen shown by a Boolean state: 0 and 1 the setup screen, 2 the detail screen. */
public final class ViewModelStateAction implements ClickAction {
    public final AppSettings settings;
    public final ObservedState state;
    public final int kind;

    public ViewModelStateAction(AppSettings settings, ObservedState state, int kind) {
        this.settings = settings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(false);
        return Unit.INSTANCE;
    }
}
