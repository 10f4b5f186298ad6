// Stand-in for ComposeUiNode.Constructor under the name NowPlayingUi uses.
package unnamed;

public final class ApplierFactory {
    public static final NodeFactory NODE_FACTORY = LayoutNodes.CONSTRUCTOR;

    private ApplierFactory() {
    }
}
