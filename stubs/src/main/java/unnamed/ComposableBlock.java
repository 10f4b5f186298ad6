// Stand-in for Compose's ComposableLambdaImpl under the name MainActivity uses.
package unnamed;

public class ComposableBlock extends CacheKey {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
