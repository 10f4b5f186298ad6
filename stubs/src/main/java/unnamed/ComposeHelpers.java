// Stand-in for Compose's updateChangedFlags and stringResource under the names MenuActions and ContentLambda use.
package unnamed;

public class ComposeHelpers {
    /** Compose moves "static" change bits to "same"; nothing is skipped here, so the bits pass as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static String stringOf(int id, CompositionHandle composer) {
        return StringResources.get(id, composer);
    }
}
