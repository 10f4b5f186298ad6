// Stand-in for ComposeUiNode's setters and alignments under the names PlaylistScreenContent uses.
package unnamed;

public final class LayoutConstants {
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_POLICY;
    public static final NodeSetter setLocals = NodeSetters.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
    public static final BiasAlignment topStart = NodeSetters.defaultAlignment;
    public static final BiasAlignment start = NodeSetters.START;

    private LayoutConstants() {
    }
}
