// Stand-in for Compose animation's transition-spec lambdas of an enter/exit node (kind 1: size, 2: slide).
package unnamed;

public final class NodeBlock {
    public final AnimatedEnterExitNode node;
    public final int kind;

    public NodeBlock(AnimatedEnterExitNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
