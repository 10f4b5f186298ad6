// Stand-in for Compose animation's target-value-by-state lambdas over a node's base size (kind 0: size, 1: offset, 2: slide).
package unnamed;

public final class BaseSizeFn {
    public final AnimatedEnterExitNode node;
    public final long baseSize;
    public final int kind;

    public BaseSizeFn(AnimatedEnterExitNode node, long baseSize, int kind) {
        this.node = node;
        this.baseSize = baseSize;
        this.kind = kind;
    }
}
