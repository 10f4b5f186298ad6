// Stand-in for Compose's Updater.set under the name PlaylistScreenContent uses.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void apply(NodeSetter setter, CompositionHandle composer, Object value) {
        Updater.set(setter, composer, value);
    }
}
