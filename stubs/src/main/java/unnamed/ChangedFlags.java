// Stand-in for Compose's updateChangedFlags under another name.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return ComposeHelpers.updateChangedFlags(flags);
    }
}
