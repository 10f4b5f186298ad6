// Stand-in for ComposeUiNode.Companion, which the emission code touches.
package unnamed;

public final class ComposeNodeRegistry {
    public static final ComposeNodeRegistry INSTANCE = new ComposeNodeRegistry();

    private ComposeNodeRegistry() {
    }
}
