package unnamed;

import kotlin.Unit;

/** 19: keeps the chosen playlist (the argument) and opens a document for it with the launcher. */
public final class SelectionAction implements Action1 {
    public final int kind;
    public final Callback launcher;
    public final ObservedState selected;

    public SelectionAction(int kind, Callback launcher, ObservedState selected) {
        this.kind = kind;
        this.launcher = launcher;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object playlist) {
        selected.setValue(playlist);
        launcher.launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
