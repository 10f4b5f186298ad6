// Stand-in for Compose's composite key hash setting under the name NowPlayingUi uses.
package unnamed;

public final class NodeKeys {
    private NodeKeys() {
    }

    public static void setCompositeKey(int keyHash, CompositionHandle composer, NodeSetter setter, CompositionHandle target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Kotlin's string template a + b + c, under the name NowPlayingUi calls. */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
