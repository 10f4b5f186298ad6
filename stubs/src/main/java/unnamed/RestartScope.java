// Stand-in for Compose's RecomposeScope: endRestartGroup returns it and the caller keeps its restart block.
package unnamed;

public final class RestartScope {
    /** Re-runs the group with (composer, changed); the stand-in recomposes from the root instead. */
    public kotlin.jvm.functions.Function2 updateBlock;
}
