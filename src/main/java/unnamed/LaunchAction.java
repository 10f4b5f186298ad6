package unnamed;

import kotlin.Unit;

/**
 * Opens a document with the launcher (0 from the library tab, 1 from the setup screen). The first
 * commit names it CallbackAction too; that name is MenuActions' collection action.
 */
public final class LaunchAction implements ClickAction {
    public final Callback launcher;
    public final int kind;

    public LaunchAction(Callback launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
