// Stand-in for Compose's composite key hash setting under the name NowPlayingUi uses.
package unnamed;

public final class NodeKeys {
    private NodeKeys() {
    }

    public static void setCompositeKey(int keyHash, CompositionHandle composer, NodeSetter setter, CompositionHandle target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }
}
