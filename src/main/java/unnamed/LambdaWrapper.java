package unnamed;

/** A composable lambda kept once for the app (Compose's singleton lambdas): block under key. */
public final class LambdaWrapper extends CacheKey {
    public LambdaWrapper(Object block, int key) {
        super(key, block, true);
    }
}
