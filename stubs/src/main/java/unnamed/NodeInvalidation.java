// Stand-in for Compose UI's invalidateSemantics: the plain renderer reads semantics afresh on every pass.
package unnamed;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidate(ModifierNode node) {
    }
}
